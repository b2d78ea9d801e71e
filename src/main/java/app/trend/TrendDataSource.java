/*
 * Hands out a trend's series model, series data and labels per interval, a title formatter and a
 * section provider.
 */
package app.trend;

public interface TrendDataSource {

    TrendSeriesModel getSeries();

    TrendSeriesData getRange(TrendSampleInterval duration);

    LabelFormatter getTitle();

    TrendBiasProvider getLabels(TrendSampleInterval duration);

    TrendSectionProvider getSource();
}
