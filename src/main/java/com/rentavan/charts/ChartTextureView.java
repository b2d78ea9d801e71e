/*
 * Provides the same chart surface contract on a GLTextureView. The constructor wires a
 * ChartRenderer with EGL client version 2 and render-on-request mode, and makes the view
 * non-opaque with a transparent renderer background. prepare and takeSnapshot go to the renderer,
 * and finish requests a render. Opacity and border colour are only stored, and later background
 * colour requests have no effect.
 */
package com.rentavan.charts;

import android.content.Context;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.view.View;

/**
 * {@link ChartSurface} backed by a {@link GLTextureView}
 */
public class ChartTextureView extends GLTextureView implements ChartSurface, LifecycleHooks
{
    private final ChartRenderer renderer;
    private int borderColor;
    private float opacity;
    
    public ChartTextureView(Context context, ChartView view)
    {
        super(context);

        renderer = new ChartRenderer(view, false, getResources());

        setEGLContextClientVersion(2);
        setGLRenderer(new GLRenderer());
        setRenderer(renderer);
        // render on request only
        setRenderMode(0);
        // A non-opaque view together with a transparent renderer background lets whatever lies
        // behind the view show wherever the chart draws nothing.
        setOpaque(false);
        renderer.setBackgroundColor(Color.TRANSPARENT);
    }
    
    @Override
    public void surfaceTextureDestroyed(SurfaceTexture surface)
    {
        // The renderer is notified before the superclass handles the destroyed texture.
        renderer.onSurfaceDestroyed();
        super.surfaceTextureDestroyed(surface);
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
        // Nothing is drawn in request-only mode until this call, so finish produces the frame.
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
        // Ignored; the renderer's background stays transparent.
    }

    @Override
    public void setBorderColor(int borderColor)
    {
        this.borderColor = borderColor;
    }
}
