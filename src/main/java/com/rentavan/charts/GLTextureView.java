/*
 * Renders GL into a TextureView on a HandlerThread of its own. When the surface texture arrives, a
 * thread and handler are made and a setup task builds the EGL display, context and window surface,
 * calls the renderer's created and changed callbacks and draws the first frame. Every EGL call
 * runs as a task on that handler, so setup, frames, resizes and teardown run in the order they
 * were posted. requestRender and onResume post frames, onPause stops new posts, and destruction
 * posts a teardown that ends the thread.
 */
package com.rentavan.charts;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.TextureView;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;
import javax.microedition.khronos.opengles.GL10;

/**
 * A {@link TextureView} drawn by a GL renderer, like a GLSurfaceView: once its surface texture
 * is there, a thread of its own makes an EGL context on it and runs the renderer whenever a
 * frame is requested.
 */
public class GLTextureView extends TextureView implements TextureView.SurfaceTextureListener {

    /**
     * The EGL attribute that sets the client API version of the context being created.
     */
    private static final int EGL_CONTEXT_CLIENT_VERSION = 0x3098;

    private GLSurfaceView.Renderer renderer;
    /**
     * Read only in the setup task, so a chooser set after the surface exists leaves the current
     * context as it is.
     */
    private GLRenderer configChooser = new GLRenderer();
    /**
     * 2 asks for an OpenGL ES 2 context, matching the ES 2 configurations the chooser asks for.
     */
    private int clientVersion = 2;
    /**
     * By default a frame is drawn only when one is requested.
     */
    private int renderMode = GLSurfaceView.RENDERMODE_WHEN_DIRTY;
    /**
     * Both thread and handler are null until the surface texture is available and again after it
     * is destroyed; requestRender and the size callback check glHandler for this.
     */
    private HandlerThread thread;
    private Handler glHandler;
    private EGL10 egl;
    /**
     * The EGL state is touched only on the GL thread; surface stays null before setup and after
     * teardown, which drawFrame checks.
     */
    private EGLDisplay display;
    private EGLContext context;
    private EGLSurface surface;
    private boolean paused;

    public GLTextureView(Context context) {
        super(context);
        setSurfaceTextureListener(this);
    }

    public void setEGLContextClientVersion(int version) {
        clientVersion = version;
    }

    public void setGLRenderer(GLRenderer configChooser) {
        this.configChooser = configChooser;
    }

    public void setRenderer(GLSurfaceView.Renderer renderer) {
        this.renderer = renderer;
    }

    public void setRenderMode(int renderMode) {
        this.renderMode = renderMode;
    }

    /** Draws a frame on the GL thread, once the surface is ready. */
    public void requestRender() {
        // Requests before the surface exists, after it is destroyed or while paused are dropped.
        if (glHandler != null && !paused) {
            glHandler.post(new Runnable() {
                @Override
                public void run() {
                    drawFrame();
                }
            });
        }
    }

    public void onPause() {
        paused = true;
    }

    public void onResume() {
        paused = false;
        // Draws at once, which also restarts the frame loop in continuous mode.
        requestRender();
    }

    private void drawFrame() {
        // Nothing to draw on before setup or after teardown, or nothing to draw with when no
        // renderer is set.
        if (surface == null || renderer == null) {
            return;
        }
        renderer.onDrawFrame((GL10) context.getGL());
        egl.eglSwapBuffers(display, surface);
        // Each continuous frame posts the next one; the loop stops once paused or once the handler
        // has been cleared.
        if (renderMode == GLSurfaceView.RENDERMODE_CONTINUOUSLY) {
            requestRender();
        }
    }

    @Override
    public void onSurfaceTextureAvailable(final SurfaceTexture texture, final int width, final int height) {
        thread = new HandlerThread("GLTextureView");
        thread.start();
        glHandler = new Handler(thread.getLooper());
        glHandler.post(new Runnable() {
            @Override
            public void run() {
                egl = (EGL10) EGLContext.getEGL();
                display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
                // The two ints receive the EGL version, which is not used.
                egl.eglInitialize(display, new int[2]);
                // The shown chooser throws IllegalStateException when no configuration fits.
                EGLConfig config = configChooser.chooseConfig(egl, display);
                context = egl.eglCreateContext(display, config, EGL10.EGL_NO_CONTEXT,
                        new int[] {EGL_CONTEXT_CLIENT_VERSION, clientVersion, EGL10.EGL_NONE});
                surface = egl.eglCreateWindowSurface(display, config, texture, null);
                // Must be current before the renderer callbacks, which make GL calls on this
                // thread.
                egl.eglMakeCurrent(display, surface, surface, context);
                GL10 gl = (GL10) context.getGL();
                if (renderer != null) {
                    renderer.onSurfaceCreated(gl, config);
                    renderer.onSurfaceChanged(gl, width, height);
                }
                drawFrame();
            }
        });
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, final int width, final int height) {
        // Before the surface texture is available there is no thread to post to.
        if (glHandler == null) {
            return;
        }
        glHandler.post(new Runnable() {
            @Override
            public void run() {
                if (surface != null && renderer != null) {
                    renderer.onSurfaceChanged((GL10) context.getGL(), width, height);
                    drawFrame();
                }
            }
        });
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        surfaceTextureDestroyed(texture);
        // True tells the TextureView it may release the surface texture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }

    /** Lets go of the EGL context and stops the GL thread. */
    public void surfaceTextureDestroyed(SurfaceTexture texture) {
        if (glHandler == null) {
            return;
        }
        // Captured because the fields are cleared below, before the posted task runs.
        final HandlerThread finished = thread;
        glHandler.post(new Runnable() {
            @Override
            public void run() {
                if (surface != null) {
                    egl.eglMakeCurrent(display, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
                    egl.eglDestroySurface(display, surface);
                    egl.eglDestroyContext(display, context);
                    surface = null;
                }
                // Tasks posted earlier have already run by now, so no frame follows the teardown.
                finished.quit();
            }
        });
        // Cleared at once so later render requests and resizes stop posting to the thread being
        // shut down.
        glHandler = null;
        thread = null;
    }
}
