/*
 * A Kodein TypeReference to app.assets' SectionView, the same type token that AssetDetailAdapter
 * captures.
 */
package app.alarms.presenter;

import app.assets.SectionView;

public final class ViewDefinitionAdapter extends com.github.salomonbrys.kodein.TypeReference<SectionView> {
}
