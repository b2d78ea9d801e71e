package com.rentavan.charts;

import android.util.DisplayMetrics;

import java.util.ArrayList;
import java.util.List;

/** The series queued for a frame of the GL surface, and the frame's projection. */
public class RenderQueues {

    private final List<Series<?>> queued = new ArrayList<Series<?>>();
    private DisplayMetrics displayMetrics;

    public void clear() {
        queued.clear();
    }

    /** The surface's size as the factors from pixels to GL's coordinates, and its metrics. */
    public void setProjection(float widthFactor, float heightFactor, DisplayMetrics metrics) {
        displayMetrics = metrics;
    }

    void add(Series<?> series) {
        queued.add(series);
    }

    List<Series<?>> getQueued() {
        return queued;
    }

    DrawContext drawContext() {
        return new DrawContext(displayMetrics);
    }
}
