package com.rentavan.charts;

import java.util.Locale;

public class LinearFunction {

    public final double slope;
    public final double intercept;

    public LinearFunction(double slope, double intercept) {
        this.slope = slope;
        this.intercept = intercept;
    }

    /**
     * Example: slope 2, intercept 1, x 3 gives 7.
     */
    public double evaluate(double x) {
        return slope * x + intercept;
    }

    @Override
    public String toString() {
        // Use US locale so that decimal point character always a period.
        return String.format(Locale.US, "f(x) = %fx + %f", slope, intercept);
    }

}
