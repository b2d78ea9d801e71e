package com.rentavan.charts;

/** Gives start plus a fraction of a length. */
public class DoubleEvaluator implements Evaluator<Double> {

    private final double start;
    private final double length;

    public DoubleEvaluator(double start, double length) {
        this.start = start;
        this.length = length;
    }

    @Override
    public Double evaluate(float fraction) {
        return start + length * fraction;
    }
}
