package com.rentavan.charts;

import android.content.Context;

/**
 * The platform's GL surface view, configured through a {@link GLRenderer}.
 */
public class GLSurfaceView extends android.opengl.GLSurfaceView {

    public GLSurfaceView(Context context) {
        super(context);
    }

    public void setGLRenderer(GLRenderer configChooser) {
        setEGLConfigChooser(configChooser);
    }
}
