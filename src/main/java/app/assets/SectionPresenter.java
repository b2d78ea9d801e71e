package app.assets;

import b.b.a.a.y_2;

/**
 * Empty subclass that binds y_2 to SectionView and adds no members.
 */
public final class SectionPresenter extends y_2<SectionView> {
}
