package com.rentavan.charts;

/** A curve whose proportion is its progress: the animation runs at one speed. */
public class FlatAnimationCurve extends AnimationCurve {

    @Override
    public float proportionAtProgress(float progress) {
        return progress;
    }

    @Deprecated
    @Override
    public float valueAtTime(float proportion) {
        return proportion;
    }
}
