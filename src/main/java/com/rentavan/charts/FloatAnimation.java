package com.rentavan.charts;

/**
 * An animation that transitions between float values.
 */
public class FloatAnimation extends Animation<Float> {

    public FloatAnimation( Evaluator<Float> evaluator, AnimationCurve curve ) {
        // The superclass receives these in reverse order: curve first, then evaluator.
        super(curve, evaluator);
    }

}
