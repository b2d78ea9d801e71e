/*
 * Draws a plain numeric axis whose internal values are the user values. Points are converted,
 * inverse-transformed and stepped without any scaling, and only Number instances count as valid
 * data. Tick labels go through a replaceable Format, and tick intervals are rounded up to 1, 2 or
 * 5 times a power of ten.
 */
package com.rentavan.charts;

import java.text.DecimalFormat;
import java.text.Format;

/**
 * An axis of numbers. Its internal values are the numbers themselves.
 */
public class NumberAxis extends Axis<Double, Double> {

    private Format labelFormat = new DecimalFormat();

    public NumberAxis() {
        super();
    }

    /** Sets the format of the tick labels. */
    public void setLabelFormat(Format format) {
        labelFormat = format;
        refresh();
    }

    @Override
    public double convertPoint(Object value) {
        // A value that is not a Number throws ClassCastException here; isDataValid is the matching
        // check.
        return ((Number) value).doubleValue();
    }

    @Override
    public Double transformInternalValueToUser(double value) {
        return value;
    }

    @Override
    public double transformExternalFrequencyToInternal(Double frequency) {
        return frequency;
    }

    @Override
    public boolean isDataValid(Object value) {
        return value instanceof Number;
    }

    @Override
    public String formatValue(double value) {
        return labelFormat.format(value);
    }

    @Override
    public Range<Double> createRange(Double minimum, Double maximum) {
        return new NumberRange(minimum, maximum);
    }

    @Override
    Range<Double> createRange(double lowerBound, double upperBound) {
        return new NumberRange(lowerBound, upperBound);
    }

    @Override
    Range<Double> createDefaultRange() {
        return new NumberRange(0.0, 1.0);
    }

    /** 1, 2 or 5 times a power of ten, the first not below the rough interval. */
    @Override
    double niceInterval(double roughInterval) {
        // Magnitude is the largest power of ten not above the rough interval. For example, rough
        // 37 gives magnitude 10; 10 and 20 are below 37, so 50 is returned. Rough 0 gives
        // magnitude 0, so 0 is returned. A negative rough makes log10 NaN, no step matches, and
        // NaN is returned.
        double magnitude = Math.pow(10, Math.floor(Math.log10(roughInterval)));
        double[] steps = {1, 2, 5, 10};
        for (double step : steps) {
            if (step * magnitude >= roughInterval) {
                return step * magnitude;
            }
        }
        return 10 * magnitude;
    }

    @Override
    public Double getDefaultBaseline() {
        return 0.0;
    }
}
