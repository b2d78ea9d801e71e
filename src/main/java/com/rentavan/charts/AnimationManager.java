package com.rentavan.charts;

public class AnimationManager {
    private final long nativeHandle;

	/**
	 * The animation state of the series drawn last: how far its animation has run, how far it
	 * still is from its place, how opaque it is, and the range of its values.
	 */
	public float progress = 1f;
	public float jumpAmount;
	public float fadeAmount = 1f;
	public double rangeMin;
	public double rangeMax;

	private void setCurrentState(float progress, float jumpAmount, float fadeAmount, double rangeMin, double rangeMax) {
		this.progress = progress;
		this.jumpAmount = jumpAmount;
		this.fadeAmount = fadeAmount;
		this.rangeMin = rangeMin;
		this.rangeMax = rangeMax;
	}
	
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
}
