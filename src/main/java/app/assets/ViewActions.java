/*
 * Declares screen callbacks: onFilter takes query text, onNavigateTo takes AlarmsNavigationArgs,
 * onPick and onUnpick take DetailNavigationArgs, and the rest take nothing.
 */
package app.assets;

import app.alarms.presenter.AlarmsNavigationArgs;
import app.bratanex.DetailNavigationArgs;

public interface ViewActions {
    void onBack();
    void onClose();
    void onDone();
    void onFilter(String query);
    void onNavigateTo(AlarmsNavigationArgs alarmsArgs);
    void onPick(DetailNavigationArgs navigationParams);
    void onRefresh();
    void onReset();
    void onUnpick(DetailNavigationArgs navigationParams);
}
