package com.rentavan.charts;

/**
 * Checks that the first X value of a series is valid for the series' X axis.
 * See {@link Axis#isDataValid(Object)}.
 */
public class CartesianXValidator implements SeriesValidator {

    private final SeriesValidator delegate;

    public CartesianXValidator() {
        this(SeriesValidator.NO_OP);
    }

    public CartesianXValidator(SeriesValidator delegate) {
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
        Axis<?, ?> xAxisForSeries = series.chart.getXAxisForSeries(series);
        // Only the first X value is checked. Later points are assumed to match it.
        if (!xAxisForSeries.isDataValid(series.dataAdapter.get(0).getX())) {
            throw new IllegalStateException(series.chart.getContext().getString(R.string.CartesianInvalidDataX));
        }
    }
}
