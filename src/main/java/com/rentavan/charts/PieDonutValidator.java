package com.rentavan.charts;

/**
 * Checks that the data of a pie or donut series is correctly formatted.
 * <p>
 *     For the data to be correctly formatted, the y values of a {@link Series} must be a number.
 * </p>
 */
public class PieDonutValidator implements SeriesValidator {
    @Override
    public void validate(Series<?> series) {
        // A null or empty adapter passes without error.
        if (series.dataAdapter == null || series.dataAdapter.isEmpty()) {
            return;
        }

        // Every point's Y is checked. A null Y fails, because instanceof is false for
        // null.
        for (Data<?, ?> point : series.dataAdapter.getDataPointsForDisplay()) {
            if (!(point.getY() instanceof Number)) {
                throw new IllegalStateException(series.chart.getContext().getString(R.string.PieDonutSeriesInvalidData));
            }
        }
    }
}
