/*
 * A Kodein TypeReference that captures app.assets' SectionView as a generic type token.
 */
package app.alarms.presenter;

import app.assets.SectionView;

public final class AssetDetailAdapter extends com.github.salomonbrys.kodein.TypeReference<SectionView> {
}
