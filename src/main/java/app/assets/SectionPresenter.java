package app.assets;

import com.github.salomonbrys.kodein.TypeReference;

/**
 * Empty subclass that binds TypeReference to SectionView and adds no members.
 */
public final class SectionPresenter extends TypeReference<SectionView> {
}
