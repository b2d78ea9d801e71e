package com.rentavan.charts;

public class AnimationManager {
    private final long nativeHandle;

	/**
	 * Needs the native library loaded by the static block below, which runs before any instance
	 * exists.
	 */
	private native void setCurrentState(float progress, float jumpAmount, float fadeAmount, double rangeMin, double rangeMax);
	
	public AnimationManager() {
        nativeHandle = 0L;
	}
	
	@Deprecated
	private void applyAnimation(SeriesAnimation animation, Series<?> series) {
	    float progress = animation.getAnimationProgress();
        float jumpAmount = animation.getJumpAmount();
        float fadeAmount = animation.getFadeAmount();

        setCurrentState(progress, jumpAmount, fadeAmount, series.getRangeMin(), series.getRangeMax());
    }
	
	public void update(Series<?> series) {
        SeriesAnimation seriesAnimation = series.seriesAnimation;
        if (seriesAnimation != null) {
            applyAnimation(seriesAnimation, series);
        } else {
            // With no SeriesAnimation, the series' own fields are sent instead, with alpha passed
            // as the fade amount.
            setCurrentState(series.animationProgress, series.jumpAmount, series.alpha, series.getRangeMin(), series.getRangeMax());
        }
	}

    static {
        System.loadLibrary("shinobicharts-android");
    }
}
