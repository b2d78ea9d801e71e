/*
 * Gives the float lying a fraction of the way from start to end.
 */
package com.rentavan.charts;

/** Interpolates linearly between two floats. */
public class FloatEvaluator implements Evaluator<Float> {

    private final float start;
    private final float end;

    public FloatEvaluator(float start, float end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public Float evaluate(float fraction) {
        // Start 2, end 6 and fraction 0.25 give 2 + 4 × 0.25 = 3.
        return start + (end - start) * fraction;
    }
}
