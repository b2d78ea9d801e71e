/*
 * Provides a chart surface that draws through GL on a GLSurfaceView. The constructor wires a
 * ChartRenderer for the given chart view and sets render-on-request mode. prepare and takeSnapshot
 * go straight to that renderer, and finish asks for one render pass. Background colour is passed
 * to the renderer, while opacity and border colour are only stored in fields.
 */
package com.rentavan.charts;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.SurfaceHolder;
import android.view.View;

/**
 * {@link ChartSurface} backed by a {@link GLSurfaceView}
 */
public class ChartSurfaceView extends GLSurfaceView implements ChartSurface, LifecycleHooks
{
    private final ChartRenderer renderer;
    private int borderColor;
    private float opacity;

    public ChartSurfaceView(Context context, ChartView view)
    {
        super(context);

        renderer = new ChartRenderer(view, false, getResources());

        setEGLContextClientVersion(2);
        setGLRenderer(new GLRenderer());
        setZOrderOnTop(false);
        setRenderer(renderer);
        // render on request only
        setRenderMode(0);
        // A translucent holder format gives the surface an alpha channel, rather than an opaque
        // pixel format.
        getHolder().setFormat(PixelFormat.TRANSLUCENT);
    }

    @Override
    public void prepare()
    {
        renderer.prepare();
    }

    @Override
    public void takeSnapshot()
    {
        renderer.requestSnapshot();
    }

    @Override
    public void finish()
    {
        // In request-only mode nothing is drawn until a render is requested, so finish is what
        // triggers the frame after prepare and any snapshot request.
        requestRender();
    }
    
    @Override
    public View getView()
    {
        return this;
    }

    @Override
    public void setOpacity(float alpha)
    {
        opacity = alpha;
    }

    @Override
    public void setBackgroundColor(int backgroundColor)
    {
        renderer.setBackgroundColor(backgroundColor);
    }

    @Override
    public void setBorderColor(int borderColor)
    {
        this.borderColor = borderColor;
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder)
    {
        // The renderer is notified before the superclass handles the destroyed surface.
        renderer.onSurfaceDestroyed();
        super.surfaceDestroyed(holder);
    }
}
