package com.rentavan.charts;

/**
 * Checks that the first Y value of a series is valid for the series' Y axis.
 * See {@link Axis#isDataValid(Object)}.
 */
public class CartesianYValidator implements SeriesValidator {

    private final SeriesValidator delegate;

    public CartesianYValidator() {
        this(SeriesValidator.NO_OP);
    }

    public CartesianYValidator(SeriesValidator delegate) {
        this.delegate = delegate;
    }

    @Override
    public void validate(Series<?> series) {
        // The delegate runs before the empty-data check, so its rules apply even to a series with
        // no data.
        delegate.validate(series);
        if (series.dataAdapter == null || series.dataAdapter.isEmpty()) {
            return;
        }
        // The axis is looked up only after the data check, so a series without data never touches
        // its chart here.
        Axis<?, ?> yAxis = series.chart.getYAxisForSeries(series);
        // Only the first Y value is checked. Later points are assumed to match it.
        if (!yAxis.isDataValid(series.dataAdapter.get(0).getY())) {
            throw new IllegalStateException(series.chart.getContext().getString(R.string.CartesianInvalidDataY));
        }
    }
}
