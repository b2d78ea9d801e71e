package com.rentavan.charts;

import android.graphics.Color;

/**
 * The style of an {@link OHLCSeries}: colours of rising and falling bars and the widths of their
 * trunk and arms.
 */
public class OHLCSeriesStyle extends BarColumnSeriesStyle implements TickTrunk, ArmStyle {

    final StyleProperty<Integer> risingColor = new StyleProperty<Integer>(Color.GREEN);
    final StyleProperty<Integer> fallingColor = new StyleProperty<Integer>(Color.RED);
    final StyleProperty<Float> trunkWidth = new StyleProperty<Float>(1f);
    final StyleProperty<Float> armWidth = new StyleProperty<Float>(1f);

    public int getRisingColor() {
        return risingColor.value;
    }

    public int getFallingColor() {
        return fallingColor.value;
    }

    public boolean isGradientEnabled() {
        return usesGradient();
    }

    @Override
    public float getTrunkWidth() {
        return trunkWidth.value;
    }

    @Override
    public float getArmWidth() {
        return armWidth.value;
    }
}
