package com.rentavan.charts;

// Validates a series
public interface SeriesValidator {

    /**
     * Accepts every series.
     */
    SeriesValidator NO_OP = new SeriesValidator() {
        // a 'default' no-op implementation
        @Override
        public void validate(Series<?> series) {
        }
    };

    void validate(Series<?> series);
}
