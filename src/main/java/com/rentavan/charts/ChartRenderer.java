package com.rentavan.charts;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.opengl.GLES20;

import java.nio.Buffer;
import java.nio.IntBuffer;
import java.util.List;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

// Class that creates the SChartGLDrawer and renders the entire GL scene,
// including the render queues of the series.
public class ChartRenderer implements SurfaceRenderer {
    // All members should utilise this lock when
    // modifying shared (non-thread-safe) members
    public static final Object lock = new Object();

    // Reference to the Chart View
    private final ChartView chart;

    // Whether the chart should be configured for anti-aliasing or not
    private final boolean antiAlias;

    // Android resources
    private final Resources resources;

    // Dimensions of the surface
    private int width;
    private int height;

    // Color to clear with
    private ClearColor clearColor = new ClearColor(0);

    // The drawer responsible for actually putting things on the screen
    // Created in onSurfaceCreated and destroyed in release.
    // Should be used within a lock.
    private SChartGLDrawer drawer = null;

    // Error handler used to consume and log GL errors
    private final SChartGLErrorHandler errorHandler = new SChartGLErrorHandler();

    // Flag to indicate if the chart is dirty, or that something changed
    // which might warrant re-drawing the chart
    private boolean needsRedraw = false;
    private boolean snapshotRequested;

    // Manager for animations
    private final AnimationManager animationManager;

    // Queues of ready-to-render elements
    private final RenderQueues renderQueues = new RenderQueues();

    // Class to generate the correct type of render queues for a series
    private final SeriesRenderManager seriesRenderManager;

    public ChartRenderer(ChartView chart, boolean antiAlias, Resources resources) {
        this.chart = chart;
        this.antiAlias = antiAlias;
        this.resources = resources;

        animationManager = new AnimationManager();

        seriesRenderManager = new SeriesRenderManager(GLConfig.getCapabilities());
    }

    /**
     * Reads the whole surface as RGBA. GL returns rows bottom-up, hence the vertical flip into the
     * bitmap buffer.
     */
    private static Bitmap readPixels(int width, int height, GL10 gl) {
        int[] buffer = new int[width * height];
        IntBuffer intBuffer = IntBuffer.wrap(buffer);

        ((Buffer) intBuffer).position(0);
        gl.glReadPixels(0, 0, width, height, GL10.GL_RGBA, GL10.GL_UNSIGNED_BYTE, intBuffer);

        // Swap the red and blue channels of the pixels read from OpenGL and flip the rows vertically,
        // giving the ARGB layout that createBitmap() of Bitmap expects.
        int[] bitmapBuffer = new int[width * height];
        for (int i = 0; i < height; i++) {
            for (int j = 0; j < width; j++) {
                int pix = buffer[i * width + j];
                int pb = (pix >> 16) & 0xff;
                int pr = (pix << 16) & 0x00ff0000;
                // For example, 0xFF112233 becomes 0xFF332211: alpha and green stay, and the two
                // outer colour bytes swap.
                int pix1 = (pix & 0xff00ff00) | pr | pb;
                bitmapBuffer[(height - i - 1) * width + j] = pix1;
            }
        }

        return Bitmap.createBitmap(bitmapBuffer, width, height, Bitmap.Config.ARGB_8888);
    }

    private void clearBackground(ClearColor c) {
        GLES20.glClearColor(c.red, c.green, c.blue, c.alpha);
        GLES20.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_STENCIL_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
    }

    /**
     * Stops at the first dirty series; an empty list yields false.
     */
    private boolean hasDirtySeries(List<Series<?>> series) {
        for (int i = 0, l = series.size(); i < l; i++) {
            Series s = series.get(i);
            if (s.renderer.isDirty()) {
                return true;
            }
        }
        return false;
    }

    private void updateStackers(List<SeriesStacker> stackers) {
        for (int i = 0, len = stackers.size(); i < len; i++) {
            SeriesStacker stacker = stackers.get(i);
            stacker.update();
        }
    }

    // Marks the chart as dirty, so that it knows to rebuild
    // the render queues when the next frame is drawn
    public void markDirty() {
        synchronized (lock) {
            needsRedraw = true;
        }
    }

    public void release() {
        // The lock keeps this from running while a frame is being rendered.
        synchronized (lock) {
            if (drawer != null) {
                drawer.release();
                drawer = null;
            }

            renderQueues.clear();
        }
    }

    @Override
    public void onDrawFrame(GL10 gl) {

        // The lock keeps release, surface changes and colour changes from swapping the drawer or
        // queues mid-frame.
        synchronized (lock) {

            try {
                // Any dirty series forces a rebuild of the render queues, even without markDirty.
                needsRedraw |= hasDirtySeries(chart.series);

                drawer.beginRender(needsRedraw);
                if (needsRedraw) {
                    // Stackers are updated before rendering, so stacked series see current totals.
                    updateStackers(chart.getSeriesStackers());
                }

                seriesRenderManager.render(chart.series, needsRedraw,
                        renderQueues, drawer);

                // Cleared only once the queues have been rebuilt; an exception leaves it set for
                // the next frame.
                needsRedraw = false;

                clearBackground(clearColor);

                drawer.endRender(animationManager);

                if (snapshotRequested) {
                    // Reads the frame just drawn at the current surface size, then clears the
                    // request, so one request yields one snapshot.
                    chart.onSnapshotTaken(readPixels(width, height, gl));
                    snapshotRequested = false;
                }
            } catch (RuntimeException e) {
                // Logs and rethrows, so the GL thread still sees the failure.
                Diagnostics.log(chart.getContext().getString(R.string.ChartRendererExceptionInGL));
                throw e;
            }
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        synchronized (lock) {
            this.width = width;
            this.height = height;

            GLES20.glViewport(0, 0, width, height);

            // Scales pixels to the 2-unit-wide clip space. For example, a width of 800 gives
            // 0.0025 per pixel.
            float wFactor = 2f / width;
            float hFactor = 2f / height;

            renderQueues.setProjection(wFactor, hFactor, resources.getDisplayMetrics());

            drawer.setFrameBufferSize(width, height);
            // A new size invalidates every cached vertex position, so the next frame rebuilds.
            needsRedraw = true;
        }
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig eglConfig) {
        synchronized (lock) {
            // A recreated surface loses the old GL context. The old drawer is released, and a new
            // one is built for the new context.
            if (drawer != null) {
                drawer.release();
            }

            drawer = new SChartGLDrawer(antiAlias, errorHandler);
            needsRedraw = true;
        }
    }

    /**
     * Requests a snapshot of the next rendered frame.
     */
    public void requestSnapshot() {
        snapshotRequested = true;
    }

    /**
     * Sets the chart back pixel color.
     *
     * @param argb Color as 0xAARRGGBB format.
     */
    public void setBackgroundColor(final int argb) {
        // Replaced under the lock, so a frame reads the old colour or the new one, never a partial
        // update.
        synchronized (lock) {
            clearColor = new ClearColor(argb);
        }
    }
}
