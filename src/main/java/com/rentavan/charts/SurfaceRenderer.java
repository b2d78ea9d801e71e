package com.rentavan.charts;

import android.opengl.GLSurfaceView;

/**
 * The renderer of a chart's GL surface.
 */
public interface SurfaceRenderer extends GLSurfaceView.Renderer {

    void markDirty();

    void release();

    /** Run before the surface is laid out: the next frame is drawn in full. */
    default void prepare() {
        markDirty();
    }

    /** The surface is gone, and with it the GL context: the renderer lets go of its resources. */
    default void onSurfaceDestroyed() {
        release();
    }
}
