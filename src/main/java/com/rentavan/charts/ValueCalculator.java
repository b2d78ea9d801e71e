package com.rentavan.charts;

/**
 * Calculates a value from a set of slice angles.
 */
public interface ValueCalculator
{
    /**
     * Turns one slice's angles into a single value; the constants below are the shared
     * implementations.
     */
    double calculate(SliceAngles angles);
    
    /**
     * Provides a trivial calculator that always returns zero.
     */
    ValueCalculator ZERO = new ValueCalculator()
    {
        @Override
        public double calculate(SliceAngles angles)
        {
            return 0d;
        }
    };
    
    /**
     * Provides a calculator that evaluates between the startAngle and
     * sweepAngle of the SliceAngles at their labelValue.
     */
    ValueCalculator RANGE_VALUE = new ValueCalculator()
    {
        @Override
        public double calculate(SliceAngles angles)
        {
            // labelValue is the fraction passed to an evaluator built from startAngle and
            // sweepAngle.
            DoubleEvaluator evaluator = new DoubleEvaluator(angles.startAngle, angles.sweepAngle);
            return evaluator.evaluate(angles.labelValue);
        }
    };
    
    /**
     * Provides a calculator that finds the value halfway between the
     * startAngle and sweepAngle of the SliceAngles.
     */
    ValueCalculator MIDPOINT = new ValueCalculator()
    {
        @Override
        public double calculate(SliceAngles angles)
        {
            DoubleEvaluator evaluator = new DoubleEvaluator(angles.startAngle, angles.sweepAngle);
            // Uses the same evaluator as RANGE_VALUE but with a fixed fraction of 0.5 instead of
            // labelValue.
            return evaluator.evaluate(0.5f);
        }
    };
    
    /**
     * Provides a calculator that returns the value stored in the supplied
     * SliceAngles' endAngle.
     */
    ValueCalculator STORED_VALUE = new ValueCalculator()
    {
        @Override
        public double calculate(SliceAngles angles)
        {
            // endAngle is returned as stored, with no evaluation.
            return angles.endAngle;
        }
    };
}
