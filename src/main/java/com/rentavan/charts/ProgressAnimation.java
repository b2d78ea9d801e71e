package com.rentavan.charts;

/**
 * Animates a progress value from 0 to 1. The object is configured by
 * specifying a curve to map from linear time to non-linear progress for forward
 * and reverse directions, as well as a raw curve.
 */
public class ProgressAnimation extends Animation<Float>
{
    private AnimationCurve forwardCurve;
    private AnimationCurve reverseCurve;
    private AnimationCurve rawCurve;
    
    public ProgressAnimation()
    {
        // The base animation uses a flat curve and an evaluator over the range 0 to 1. The three
        // curves below start flat as well.
        super(new FlatAnimationCurve(), new FloatEvaluator(0f, 1f));
        forwardCurve = new FlatAnimationCurve();
        reverseCurve = new FlatAnimationCurve();
        rawCurve = new FlatAnimationCurve();
    }
    
    /**
     * Supplies a new forward curve to use when animating forward
     * @param forwardCurve the forward curve to animate with, or null for a flat curve
     */
    public void setForwardCurve(final AnimationCurve forwardCurve)
    {
        // A null argument is replaced by a flat curve, so the getters never see a null curve.
        this.forwardCurve = forwardCurve != null ? forwardCurve : new FlatAnimationCurve();
    }
    
    /**
     * Supplies a new reverse curve to use when animating in reverse
     * @param reverseCurve the reverse curve to animate with, or null for a flat curve
     */
    public void setReverseCurve(final AnimationCurve reverseCurve)
    {
        this.reverseCurve = reverseCurve != null ? reverseCurve : new FlatAnimationCurve();
    }
    
    /**
     * Supplies a new raw curve, which is applied without regard to direction.
     * @param rawCurve the raw curve to animate with, or null for a flat curve
     */
    public void setRawCurve(final AnimationCurve rawCurve)
    {
        this.rawCurve = rawCurve != null ? rawCurve : new FlatAnimationCurve();
    }
    
    /**
     * Assuming the animation is moving forward.
     * @return a proportion representing the forward progress
     */
    public float getForwardProgress()
    {
        // The forward curve is applied to the raw progress before the 0 to 1 evaluator.
        float partialProgress = forwardCurve.proportionAtProgress(getProgress());
        return evaluator.evaluate(partialProgress);
    }
    
    /**
     * Assuming the animation is moving in reverse.
     * @return a proportion representing the reverse progress
     */
    public float getReverseProgress()
    {
        // Reverse progress runs the reverse curve from the far end and flips the result back. If
        // the curve and evaluator return their input unchanged, progress 0.25 becomes 0.75 for the
        // curve and 0.25 again after the flip.
        float linearProgress = 1f - getProgress();
        float partialProgress = reverseCurve.proportionAtProgress(linearProgress);
        float val = evaluator.evaluate(partialProgress);
        val = 1f - val;
        return val;
    }
    
    /**
     * The raw curve ignores direction and its result is widened to double.
     */
    public double getRawProgress()
    {
        float partialProgress = rawCurve.proportionAtProgress(getProgress());
        return evaluator.evaluate(partialProgress).doubleValue();
    }
}
