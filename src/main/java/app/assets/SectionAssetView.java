package app.assets;

import android.view.View;

import app.api.contracts.SettingsStore;

import w.k.i;

/**
 * Combines SectionView and AssetListView, so implementers also provide attach, detach, state,
 * sections, asset callbacks and refresh.
 */
public interface SectionAssetView extends SectionView, AssetListView {
    void onCancel();
    void onItemAdded(Object entity);
    void onItemRemoved(Object entity);
    void onItemChanged(Object entity);
    void onSave();
    void showTitleText(String text);
    void onViewClicked(View v);
    void onViewLongClicked(View v);

    i<Boolean> observeBusy();
    i<Boolean> observeChanged();
    i<Boolean> observeEditing();
    i<String> observeLabel();
    SettingsStore getNavigatorView();
}
