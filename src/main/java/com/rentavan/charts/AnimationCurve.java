package com.rentavan.charts;

public abstract class AnimationCurve {
    /**
     * sqrt(3) / 2, used by the damped sinusoid.
     */
    public static final float sqrt3Over2 = (float) Math.sqrt(3.0f / 4.0f);

    /**
     * Phase offset of the damped sinusoid: atan(sqrt(3)/2 / 0.5).
     */
    public static final float dampedSinusoidPhaseOffset = (float) Math.atan(sqrt3Over2 / 0.5f);

    /**
     * Calculate the proportion of this animation's completion at a particular progress.
     */
    public abstract float proportionAtProgress(float progress);

    /**
     * Get a new AnimationCurve with the same shape as this one, but mirrored horizontally,
     * so that it will start at the same point as this animation will end.
     */
    public AnimationCurve reverse() {
        return new ReversedAnimationCurve(this);
    }

    /**
     * Calculate the proportion of the animation's completion at time between 0 and 1
     */
    @Deprecated
    public abstract float valueAtTime(float proportion);

    /**
     * Get the position of the damped sinusoid that this class traces out.
     */
    public final float oscillationAt(float progress) {
        float dampedFrequency = sqrt3Over2;
        // At progress 0 the phase is atan(sqrt(3)) = pi/3, so sin equals sqrt(3)/2, which cancels
        // the 1 / dampedFrequency factor and gives 0. The exp term then shrinks, and by progress 1
        // it is about 0.008, so the result settles around 1.
        return 1 - 1 / dampedFrequency *
                (float) Math.exp(-4.8368f * progress) *
                (float) Math.sin(dampedFrequency * 9.6736f * progress + dampedSinusoidPhaseOffset);
    }

    /**
     * Reverses a wrapped AnimationCurve, so that the animation starts and finishes at the same points
     * as the contained AnimationCurve, but with the contained AnimationCurve mirrored horizontally.
     */
    public static class ReversedAnimationCurve extends AnimationCurve {
        private final AnimationCurve inner;

        public ReversedAnimationCurve(AnimationCurve inner) {
            this.inner = inner;
        }

        @Override
        public float proportionAtProgress(float progress) {
            // Mirrors the inner curve in both axes, so 0 maps to 1 - inner(1) and 1 maps to 1 -
            // inner(0). For inner p*p, progress 0.25 gives 1 - 0.75*0.75 = 0.4375.
            return 1 - inner.proportionAtProgress(1 - progress);
        }

        @Override
        public float valueAtTime(float proportion) {
            return proportionAtProgress(proportion);
        }
    }
}
