/*
 * A counted list of plot settings plus one shared settings object.
 */
package app.trend;

public interface TrendSeriesModel {

    int count();

    TrendSettings getMeta();

    TrendPlotSettings getItem(int index);
}
