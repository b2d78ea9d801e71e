package app.detail;

import android.view.View;

import app.api.contracts.SettingsStore;
import app.assets.SectionView;
import app.callback.DependentValue;

import com.honeywell.operate.entities.NavigationContext;

import java.util.List;

import w.k.i;

import y.c.i.c;
import y.c.p.a;

/**
 * Extends SectionView and c, so implementers must also provide onAttach, onDetach, getState and
 * observeSections.
 */
public interface DetailView extends SectionView, c {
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

    a<NullableSubjectDetailRequest> observeItems();
    a<Boolean> observeSelected();
    a<Boolean> observeLoading();
    i<Boolean> observeVisible();
    i<Boolean> observeEnabled();
}
