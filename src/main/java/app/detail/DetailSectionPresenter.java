package app.detail;

import app.assets.SectionView;

import com.github.salomonbrys.kodein.TypeReference;

/**
 * Empty subclass that binds TypeReference to SectionView and adds no members.
 */
public final class DetailSectionPresenter extends TypeReference<SectionView> {
}
