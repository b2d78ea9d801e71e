/*
 * Extends app.assets' interface of the same simple name, which is why that supertype is fully
 * qualified. It adds Disposable, title, subtitle, name, enabled state and a navigation request
 * subject.
 */
package app.alarms.presenter;

import app.detail.NullableSubjectDetailRequest;

public interface SectionView extends app.assets.SectionView, io.reactivex.disposables.Disposable {

    void showDetails();

    void setSubtitle(String value);

    io.reactivex.subjects.BehaviorSubject<NullableSubjectDetailRequest> observeRequest();

    androidx.databinding.ObservableField<String> getTitle();

    void setName(String value);

    androidx.databinding.ObservableField<Boolean> observeEnabled();

    // The names the equipment alarms screen and its binding use
    default io.reactivex.subjects.PublishSubject<java.util.List<com.honeywell.operate.entities.SectionDefinition>> getSectionDefinitions() { return observeSections(); }
    /**
     * Loading and in-progress return the same observeEnabled field, so they can never disagree.
     */
    default io.reactivex.subjects.BehaviorSubject<NullableSubjectDetailRequest> getInternalNavigation() { return observeRequest(); }
    default androidx.databinding.ObservableField<Boolean> getLoading() { return observeEnabled(); }
    default androidx.databinding.ObservableField<Boolean> getInProgress() { return observeEnabled(); }
}
