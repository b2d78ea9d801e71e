package com.rentavan.charts;

/** A slice of a pie or donut: a point with its label, angles and how far it stands out. */
public class PieDonutSlice extends InternalDataPoint {

    public String label;
    public float protrusion;
    /** The angles the slice starts and ends at, in radians. */
    public double startAngle;
    public double endAngle;

    public PieDonutSlice(double positionInSeries, double value) {
        super(positionInSeries, value);
    }
}
