package com.rentavan.charts;

/**
 * Selects an {@link ArmLengthCalculator} based on a value.
 */
public interface ArmLengthSelector {

    ArmLengthSelector SELECTOR = new ArmLengthSelector() {

        @Override
        public ArmLengthCalculator selectCalculator(float yValue) {
            // Only strictly positive values get a proportional arm. Zero, negatives and NaN (NaN >
            // 0 is false) get zero length.
            if (yValue > 0) {
                return ArmLengthCalculator.PROPORTIONAL_ARM;
            }
            return ArmLengthCalculator.ZERO_ARM;
        }
    };

    /**
     * Selects an arm length calculator based on the value.
     *
     * @param yValue The value.
     * @return An {@link ArmLengthCalculator}
     */
    ArmLengthCalculator selectCalculator(float yValue);
}
