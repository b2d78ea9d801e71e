package app.detail;

import android.view.View;

import app.api.contracts.SettingsStore;
import app.assets.SectionView;
import app.callback.DependentValue;

import com.honeywell.operate.entities.NavigationContext;

import java.util.List;

import androidx.databinding.ObservableField;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Extends SectionView and c, so implementers must also provide onAttach, onDetach, getState and
 * observeSections.
 */
public interface DetailView extends SectionView, Disposable {
    void bind(Object entity);
    void clearSelection();
    void onViewClicked(View v);
    void onViewLongClicked(View v);
    void onViewShown(View v);
    void reload();
    /**
     * The holder itself is passed, so writes to its public field are visible to the caller.
     */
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
    BehaviorSubject<Boolean> observeLoading();
    ObservableField<Boolean> observeVisible();
    ObservableField<Boolean> observeEnabled();
}
