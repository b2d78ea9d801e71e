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
    void onSelect(Object entity);
    void onSave();
    void showTitleText(String text);
    void onViewClicked(View v);
    void onViewLongClicked(View v);

    ObservableField<Boolean> observeBusy();
    ObservableField<Boolean> observeChanged();
    ObservableField<Boolean> observeEditing();
    ObservableField<String> observeLabel();
    SettingsStore getNavigatorView();

    /*
     * The names the summary layout's binding (and the filter popup) use for the members above.
     */

    default void onActionClicked(View v) {
        onAssetSelected(v);
    }

    default ObservableField<Boolean> getEmptyTextVisible() {
        return observeChanged();
    }

    default ObservableField<Boolean> getPagerVisible() {
        return observeBusy();
    }

    default ObservableField<Boolean> getListMode() {
        return observeEditing();
    }

    default ObservableField<String> getTitle() {
        return observeLabel();
    }

    /** The filter popup has been built and handed this presenter: fetch the asset model for it. */
    default void start() {
        refresh();
    }

    /** Reload the view of the current filter (after a reconnect). */
    default void fetchViewDefinition() {
        onSave();
    }
}
