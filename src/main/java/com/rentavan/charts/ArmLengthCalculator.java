package com.rentavan.charts;

/** Calculates an arm length from an {@link ArmStyle} and a value. */
public interface ArmLengthCalculator {

    ArmLengthCalculator ZERO_ARM = new ArmLengthCalculator() {

        @Override
        public float calculate(ArmStyle armStyle, float yValue) {
            // Both arguments are ignored, so armStyle may be null for this calculator.
            return 0;
        }
    };

    ArmLengthCalculator PROPORTIONAL_ARM = new ArmLengthCalculator() {

        @Override
        public float calculate(ArmStyle armStyle, float yValue) {
            // The length scales linearly with the value. For example, arm width 4 and value 2.5
            // give 10.
            return armStyle.getArmWidth() * yValue;
        }
    };

    /**
     * Returns the arm length for the given style and value.
     *
     * @param armStyle The style providing the arm width.
     * @param yValue The value.
     * @return A float representing the length of the arm.
     */
    float calculate(ArmStyle armStyle, float yValue);
}
