package app.alarms.presenter;

/**
 * With no import, SectionView here is this package's own interface.
 */
public final class SectionAdapter extends b.b.a.a.y_2<SectionView> {
}
