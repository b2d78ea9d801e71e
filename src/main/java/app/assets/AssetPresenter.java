package app.assets;

import com.github.salomonbrys.kodein.TypeReference;

/**
 * Empty subclass that binds TypeReference to SectionAssetView and adds no members.
 */
public final class AssetPresenter extends TypeReference<SectionAssetView> {
}
