package com.rentavan.charts;

/**
 * A renderer that knows whether its series changed since it was last laid out, and draws it.
 */
public interface DirtyTracker {

    void markDirty();

    boolean isDirty();

    void markClean();

    void drawWithStyle(DrawContext context, SChartGLDrawer drawer);

    void updateRenderQueues(DrawContext context, SChartGLDrawer drawer);
}
