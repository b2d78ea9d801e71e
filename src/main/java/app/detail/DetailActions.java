/*
 * Detail screen callbacks: back, done and refresh take nothing, onQuery takes text, selection uses
 * DetailNavigationArgs, and navigation takes AlarmsNavigationArgs.
 */
package app.detail;

import app.alarms.presenter.AlarmsNavigationArgs;
import app.bratanex.DetailNavigationArgs;

public interface DetailActions {
    void onBack();
    void onDeselect(DetailNavigationArgs params);
    void onDone();
    void onQuery(String query);
    void onNavigate(AlarmsNavigationArgs request);
    void onRefresh();
    void onSelect(DetailNavigationArgs params);
}
