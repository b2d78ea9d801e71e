/*
 * Paints the plot area's background layer. onDraw fills the chart bounds with the style's
 * background colour, draws the axes and then clips to the bounds. draw can also paint a bitmap set
 * through setCachedBitmap over the bounds for one frame. Layout and measure apply to annotations
 * placed behind the data.
 */
package com.rentavan.charts;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

public class ChartBackgroundView extends ViewGroup {

    private final Paint backgroundPaint;
    public final ChartLayoutView chart;
    private Bitmap cachedBitmap;

    public ChartBackgroundView(final Context context, final ChartLayoutView chart) {
        super(context);
        // A ViewGroup skips onDraw by default, so this call is needed for the background and axes
        // to be painted.
        setWillNotDraw(false);
        backgroundPaint = new Paint();

        this.chart = chart;
    }
    
    public void setCachedBitmap(Bitmap cachedBitmap){
    	this.cachedBitmap = cachedBitmap;
    }
    
    @Override
    public void draw(Canvas canvas){
    	// super.draw runs onDraw and the children first, so the cached bitmap lands on top of
    	// them.
    	super.draw(canvas);
    	if( cachedBitmap != null){
    		canvas.drawBitmap(cachedBitmap, null, chart.bounds, backgroundPaint);
    		// The bitmap is dropped after one use, so it appears in a single frame unless
    		// setCachedBitmap is called again.
    		cachedBitmap = null;
    	}
    }

    @Override
    public void onDraw(Canvas canvas) {
    	backgroundPaint.setColor(chart.chart.getStyle().getPlotAreaBackgroundColor());
    	canvas.drawRect(chart.bounds, backgroundPaint);

        chart.drawAxes(canvas);
    	// The axes are drawn before the clip, so they are not limited to the plot bounds.
    	canvas.clipRect(chart.bounds);
    }

    @Override
    public void onLayout(boolean b, int i, int i1, int i2, int i3) {
        // The layout arguments are ignored, and annotations are placed inside chart.bounds
        // instead.
        chart.chart.annotationsManager.layoutAnnotations(chart.bounds.left, chart.bounds.top, chart.bounds.right, chart.bounds.bottom, Annotation.Position.BEHIND_DATA);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        final int width = View.MeasureSpec.getSize(widthMeasureSpec);
        final int height = View.MeasureSpec.getSize(heightMeasureSpec);

        // Turning the sizes into AT_MOST limits annotations to the view's size without forcing
        // them to fill it.
        widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST);
        heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST);

        chart.chart.annotationsManager.measureAnnotations(widthMeasureSpec, heightMeasureSpec, Annotation.Position.BEHIND_DATA);
    }
}
