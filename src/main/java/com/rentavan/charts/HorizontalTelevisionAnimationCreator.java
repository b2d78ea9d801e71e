package com.rentavan.charts;

/** Shows a series by opening it from its middle horizontally; hides it by closing. */
public class HorizontalTelevisionAnimationCreator implements SeriesAnimationCreator<Float, Float> {

    @Override
    public Animation<Float> createEntryAnimation(Series<?> series) {
        return new FloatAnimation(new FloatEvaluator(0f, 1f), new ExponentialAnimationCurve());
    }

    @Override
    public Animation<Float> createExitAnimation(Series<?> series) {
        return new FloatAnimation(new FloatEvaluator(1f, 0f), new ExponentialAnimationCurve());
    }
}
