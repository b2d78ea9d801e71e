package com.rentavan.charts;

import java.util.List;

/** Queues the shown series for a frame of the GL surface and has their renderers fill the queues. */
public class SeriesRenderManager {

    public SeriesRenderManager(GLConfig capabilities) {
    }

    public void render(List<Series<?>> series, boolean rebuild, RenderQueues queues, SChartGLDrawer drawer) {
        if (rebuild) {
            queues.clear();
            for (Series<?> each : series) {
                if (each.isVisible() && each.renderer != null) {
                    queues.add(each);
                }
            }
        }
        for (Series<?> each : queues.getQueued()) {
            each.renderer.updateRenderQueues(queues.drawContext(), drawer);
        }
    }
}
