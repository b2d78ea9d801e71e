/*
 * Adds candle body colours and the stick and outline strokes to the bar and column style it
 * extends, so a candle also keeps that style's flat fill, corner rounding and gradient fields.
 * Each getter unboxes its property's current value.
 */
package com.rentavan.charts;

import android.graphics.Color;

/**
 * The style of a {@link CandlestickSeries}: body colours for rising and falling candles, the
 * outline and the stick.
 */
public class CandlestickSeriesStyle extends BarColumnSeriesStyle implements StickStyle, OutlineSource {

    /**
     * CandleColorSelector.DEFAULT reads this as the body fill of rising candles; fallingColor
     * below serves falling ones.
     */
    final StyleProperty<Integer> risingColor = new StyleProperty<Integer>(Color.GREEN);
    final StyleProperty<Integer> fallingColor = new StyleProperty<Integer>(Color.RED);
    final StyleProperty<Integer> outlineColor = new StyleProperty<Integer>(Color.BLACK);
    final StyleProperty<Float> outlineWidth = new StyleProperty<Float>(1f);
    final StyleProperty<Integer> stickColor = new StyleProperty<Integer>(Color.BLACK);
    final StyleProperty<Float> stickWidth = new StyleProperty<Float>(1f);

    public int getRisingColor() {
        return risingColor.value;
    }

    public int getFallingColor() {
        return fallingColor.value;
    }

    @Override
    public int getOutlineColor() {
        return outlineColor.value;
    }

    @Override
    public float getOutlineWidth() {
        return outlineWidth.value;
    }

    @Override
    public int getStickColor() {
        return stickColor.value;
    }

    @Override
    public float getStickWidth() {
        return stickWidth.value;
    }
}
