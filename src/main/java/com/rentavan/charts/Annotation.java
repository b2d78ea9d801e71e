package com.rentavan.charts;

import android.view.View;

/**
 * A view placed on the chart at a point given in its axes' values, behind or in front of the
 * series.
 */
public class Annotation {

    /** Whether the annotation lies behind or in front of the series. */
    public enum Position {
        BEHIND_DATA, IN_FRONT_OF_DATA
    }

    private final View view;
    private final Axis<?, ?> xAxis;
    private final Axis<?, ?> yAxis;
    private final Position position;
    private Object xValue;
    private Object yValue;
    private AnnotationStyle style;

    public Annotation(View view, Object xValue, Object yValue, Axis<?, ?> xAxis, Axis<?, ?> yAxis, Position position) {
        this.view = view;
        this.xValue = xValue;
        this.yValue = yValue;
        this.xAxis = xAxis;
        this.yAxis = yAxis;
        this.position = position;
    }

    public View getView() {
        return view;
    }

    public Axis<?, ?> getXAxis() {
        return xAxis;
    }

    public Axis<?, ?> getYAxis() {
        return yAxis;
    }

    public Position getPosition() {
        return position;
    }

    public Object getXValue() {
        return xValue;
    }

    /** Moves the annotation; the chart places it at its next layout. */
    public void setXValue(Object xValue) {
        this.xValue = xValue;
        view.requestLayout();
    }

    public Object getYValue() {
        return yValue;
    }

    public void setYValue(Object yValue) {
        this.yValue = yValue;
        view.requestLayout();
    }

    public AnnotationStyle getStyle() {
        return style;
    }

    public void setStyle(AnnotationStyle style) {
        this.style = style;
    }
}
