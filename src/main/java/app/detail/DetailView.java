/*
 * Contract for the detail screen: a disposable SectionView with commands for binding, reloading,
 * dialogs, messages and tab selection, plus observable state for loading, visibility and
 * navigation. The default methods supply the names that the screen, its router and its binding
 * call. Each one forwards to a single abstract member, so an implementer writes only the abstract
 * set.
 */
package app.detail;

import android.view.View;

import app.api.contracts.SettingsStore;
import app.assets.SectionView;
import app.callback.DependentValue;

import com.honeywell.operate.entities.NavigationContext;
import com.honeywell.operate.entities.SectionDefinition;

import java.util.List;

import androidx.databinding.ObservableField;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

public interface DetailView extends SectionView, Disposable {
    void bind(Object entity);
    void reloadView();
    void onViewClicked(View v);
    void onViewLongClicked(View v);
    void onViewShown(View v);
    void reload();
    void showDialog(BooleanFlag dialog);
    void showEmpty();
    void showMessage(String message);
    void showNavigation(NavigationContext navigationContext);
    void showTitle(String text);
    void selectTab(int index);
    void refresh();

    DependentValue<String> getPoint();
    DependentValue<String> getTitle();
    List<String> getSelectedIds();

    SettingsStore getNavigator();
    int getCount();

    BehaviorSubject<NullableSubjectDetailRequest> observeItems();
    BehaviorSubject<Boolean> observeSelected();
    ObservableField<Boolean> observeLoading();
    ObservableField<Boolean> observeVisible();
    BehaviorSubject<Boolean> observeEnabled();

    // The names the detail screen and its router use
    default void onViewBound() { reloadView(); }
    /**
     * The message, navigation context and title setters forward their argument unchanged to the
     * matching show methods.
     */
    default void setMessage(String viewName) { showMessage(viewName); }
    default void setNavigationContext(NavigationContext navigationContext) { showNavigation(navigationContext); }
    default void setTitle(String pointName) { showTitle(pointName); }
    /**
     * Section definitions and internal navigation requests come from the same subjects that
     * observeSections and observeItems return.
     */
    default PublishSubject<List<SectionDefinition>> sectionDefinition() { return observeSections(); }
    default BehaviorSubject<NullableSubjectDetailRequest> internalNavigation() { return observeItems(); }
    /**
     * navigateDown runs refresh and navigateUp runs reload. No index is moved here, so any
     * stepping happens inside those methods.
     */
    default void navigateDown() { refresh(); }
    default void navigateUp() { reload(); }
    /**
     * addToList forwards to showEmpty.
     */
    default void addToList() { showEmpty(); }
    /**
     * The down button's enabled state comes from observeEnabled, and the up button's from
     * observeSelected.
     */
    default BehaviorSubject<Boolean> navigateDownEnabled() { return observeEnabled(); }
    default BehaviorSubject<Boolean> navigateUpEnabled() { return observeSelected(); }
    /**
     * The navigation list is whatever getSelectedIds returns, and the selected index is whatever
     * getCount returns.
     */
    default List<String> navigationItems() { return getSelectedIds(); }
    default int selectedNavigationIndex() { return getCount(); }

    // The names the detail screen's binding uses
    default app.assets.ObservableState getPresenter() { return getState(); }
    /** True while there is no navigation list: the up/down buttons and the drop arrow are hidden. */
    default ObservableField<Boolean> observeShowFilter() { return observeLoading(); }
}
