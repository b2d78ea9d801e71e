/*
 * Two navigation callbacks that take DetailNavigationArgs: one for a detail screen, one for a
 * parameter trend.
 */
package app.alarms.presenter;

import app.bratanex.DetailNavigationArgs;

public interface AssetEventListener {

    void navigateToDetail(DetailNavigationArgs item);

    void navigateToParameterTrend(DetailNavigationArgs item);
}
