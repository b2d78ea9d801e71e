package com.rentavan.charts;

/**
 * Selects a ValueCalculator to use based on a displacement value.
 */
public interface ValueCalculatorChooser
{
    /**
     * Selects a ValueCalculator to use, depending on the displacement.
     * @param displacement the displacement, which may be null
     * @return the ValueCalculator to use
     */
    ValueCalculator choose(Float displacement);
    
    /**
     * Provides a calculator chooser that always returns the ValueCalculator.ZERO
     * instance.
     */
    ValueCalculatorChooser ZERO_CHOOSER = new ValueCalculatorChooser()
    {
        // Returns ZERO whether or not a displacement is given, including for null.
        @Override
        public ValueCalculator choose(Float displacement)
        {
            return ValueCalculator.ZERO;
        }
    };
    
    /**
     * Provides a calculator chooser that selects the MIDPOINT instance if the
     * displacement is null, or the RANGE_VALUE instance if it is not null.
     */
    ValueCalculatorChooser MIDPOINT_OR_RANGE = new ValueCalculatorChooser()
    {
        @Override
        public ValueCalculator choose(Float value)
        {
            // Only the presence of a displacement matters, not its value. A displacement of 0f
            // still selects RANGE_VALUE.
            return value == null ? ValueCalculator.MIDPOINT : ValueCalculator.RANGE_VALUE;
        }
    };
    
    /**
     * Provides a calculator chooser that selects the STORED_VALUE instance if
     * the displacement is null, or the RANGE_VALUE instance if it is not null.
     */
    ValueCalculatorChooser STORED_OR_RANGE = new ValueCalculatorChooser()
    {
        @Override
        public ValueCalculator choose(Float value)
        {
            // As with MIDPOINT_OR_RANGE, a non-null value of any size selects RANGE_VALUE; only
            // null selects STORED_VALUE.
            return value == null ? ValueCalculator.STORED_VALUE : ValueCalculator.RANGE_VALUE;
        }
    };
}
