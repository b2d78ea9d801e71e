package com.rentavan.charts;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The annotations of a chart: adds their views to the chart's layers, and measures and places
 * them at their values.
 */
public class AnnotationsManager {

    private final ChartView chart;
    private final List<Annotation> annotations = new ArrayList<Annotation>();

    public AnnotationsManager(ChartView chart) {
        this.chart = chart;
    }

    /** Adds a view in front of the series, centred on the point (x, y) of the axes. */
    public Annotation addViewAnnotation(View view, Object xValue, Object yValue, Axis<?, ?> xAxis, Axis<?, ?> yAxis) {
        Annotation annotation = new Annotation(view, xValue, yValue, xAxis, yAxis, Annotation.Position.IN_FRONT_OF_DATA);
        annotations.add(annotation);
        chart.layoutView.addAnnotationView(view, annotation.getPosition());
        chart.redrawChart();
        return annotation;
    }

    public void removeAnnotation(Annotation annotation) {
        if (annotations.remove(annotation)) {
            chart.layoutView.removeAnnotationView(annotation.getView(), annotation.getPosition());
            chart.redrawChart();
        }
    }

    public void measureAnnotations(int widthMeasureSpec, int heightMeasureSpec, Annotation.Position position) {
        for (Annotation annotation : annotations) {
            if (annotation.getPosition() == position) {
                annotation.getView().measure(widthMeasureSpec, heightMeasureSpec);
            }
        }
    }

    /** Centres each annotation's view on the pixel of its values. */
    public void layoutAnnotations(int left, int top, int right, int bottom, Annotation.Position position) {
        for (Annotation annotation : annotations) {
            if (annotation.getPosition() != position) {
                continue;
            }
            View view = annotation.getView();
            float x = pixel(annotation.getXAxis(), annotation.getXValue());
            float y = pixel(annotation.getYAxis(), annotation.getYValue());
            int w = view.getMeasuredWidth();
            int h = view.getMeasuredHeight();
            int l = Math.round(x - w / 2f);
            int t = Math.round(y - h / 2f);
            view.layout(l, t, l + w, t + h);
        }
    }

    private static float pixel(Axis<?, ?> axis, Object value) {
        return axis.internalToPixel(axis.convertPoint(value));
    }
}
