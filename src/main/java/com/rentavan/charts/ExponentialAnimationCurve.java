/*
 * Maps animation progress to a proportion on a decelerating exponential curve that rises fast
 * early and flattens toward the end.
 */
package com.rentavan.charts;

public class ExponentialAnimationCurve extends AnimationCurve {

    private static final float decayRate = -(float) Math.log(0.012F);

    /**
     * Raw value at progress 1; dividing by it makes progress 1 map exactly to 1.
     */
    private final float normalizer = computeRaw(1);

    private float computeRaw(double value) {
        return (1 - (float) Math.pow(Math.E, -value * decayRate)) / decayRate;
    }

    @Override
    public float proportionAtProgress(float progress) {
        return computeRaw(progress) / normalizer;
    }

    @Deprecated
    @Override
    public float valueAtTime(float t) {
        return proportionAtProgress(t);
    }

}
