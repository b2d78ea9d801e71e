package com.rentavan.charts;

import android.graphics.Canvas;
import android.graphics.Rect;

/** A canvas and the plot area on it, for drawing a series outside the chart's own pass. */
public class SeriesRenderState {

    public final Canvas canvas;
    public final Rect plotArea;

    public SeriesRenderState(Canvas canvas, Rect plotArea) {
        this.canvas = canvas;
        this.plotArea = plotArea;
    }
}
