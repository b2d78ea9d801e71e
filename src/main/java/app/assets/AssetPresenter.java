package app.assets;

import b.b.a.a.y_2;

/**
 * Empty subclass that binds y_2 to SectionAssetView and adds no members.
 */
public final class AssetPresenter extends y_2<SectionAssetView> {
}
