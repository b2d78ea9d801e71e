/*
 * Combines the section and asset list views with Disposable. It exposes enabled state, name and
 * navigation requests as observable fields and subjects. The default methods at the end give the
 * screen's binding other names for these. Each one forwards to an existing member without changing
 * anything.
 */
package app.alarms.presenter;

import app.assets.AssetListView;
import app.assets.SectionView;
import app.detail.NullableSubjectDetailRequest;

public interface AssetView extends SectionView, AssetListView, io.reactivex.disposables.Disposable {

    void setEnabled(boolean state);

    io.reactivex.subjects.BehaviorSubject<NullableSubjectDetailRequest> observeRequest();

    void setName(String value);

    androidx.databinding.ObservableField<Boolean> observeEnabled();

    void setDescription(String value);

    androidx.databinding.ObservableField<String> getName();

    void show();

    void hide();

    // The names the asset alarms screen and its binding use
    default io.reactivex.subjects.PublishSubject<java.util.List<com.honeywell.operate.entities.SectionDefinition>> getSectionDefinitions() { return observeSections(); }
    default io.reactivex.subjects.BehaviorSubject<NullableSubjectDetailRequest> getInternalNavigation() { return observeRequest(); }
    /**
     * Loading and in-progress both return the same field object as observeEnabled, so each binding
     * always sees the same Boolean.
     */
    default androidx.databinding.ObservableField<Boolean> getLoading() { return observeEnabled(); }
    default androidx.databinding.ObservableField<Boolean> getInProgress() { return observeEnabled(); }
    /**
     * Returns the very field object that getName returns, not a separate title.
     */
    default androidx.databinding.ObservableField<String> getToolbarTitle() { return getName(); }
    /** A tap on the title opens or closes the asset filter. */
    default void onTitleClicked(android.view.View view) { onAssetSelected(view); }
}
