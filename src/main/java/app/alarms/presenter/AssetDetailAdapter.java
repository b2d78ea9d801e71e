package app.alarms.presenter;

import app.assets.SectionView;

/**
 * SectionView here is app.assets.SectionView by import, not this package's interface.
 */
public final class AssetDetailAdapter extends b.b.a.a.y_2<SectionView> {
}
