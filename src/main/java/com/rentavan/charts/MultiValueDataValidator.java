/*
 * Runs the wrapped validator first, then requires a non-empty series' data to hold MultiValueData,
 * and throws IllegalStateException with a localized message otherwise.
 */
package com.rentavan.charts;

public class MultiValueDataValidator implements SeriesValidator {
    private final SeriesValidator delegate;

    public MultiValueDataValidator() {
        // The default wraps the no-op validator, so only the type check applies.
        this(SeriesValidator.NO_OP);
    }

    public MultiValueDataValidator(SeriesValidator seriesValidator) {
        this.delegate = seriesValidator;
    }

    @Override
    public void validate(Series<?> series) {
        delegate.validate(series);

        DataAdapter<?,?> dataAdapter = series.dataAdapter;
        if (dataAdapter == null || dataAdapter.isEmpty()) {
            // nothing to validate
            return;
        }

        // Only the first item is checked; later items are not inspected.
        if (!(series.dataAdapter.get(0) instanceof MultiValueData)) {
            throw new IllegalStateException(series.chart.getContext()
                    .getString(R.string.CartesianNeedMultiValueData));
        }
    }
}
