package app.assets;

import android.view.View;

import app.api.contracts.SettingsStore;

import androidx.databinding.ObservableField;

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

    ObservableField<Boolean> observeBusy();
    ObservableField<Boolean> observeChanged();
    ObservableField<Boolean> observeEditing();
    ObservableField<String> observeLabel();
    SettingsStore getNavigatorView();
}
