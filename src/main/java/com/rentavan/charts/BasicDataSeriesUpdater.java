package com.rentavan.charts;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Rebuilds a series' points: the ranges are cleared, each data processor runs, the points are
 * stored (with a backup) and the series takes the new ranges.
 */
public class BasicDataSeriesUpdater implements InternalDataSeriesUpdater {

    private PreUpdateCallback pre = PreUpdateCallback.NO_ACTION;
    private PostUpdateCallback post = PostUpdateCallback.NO_ACTION;

    @Override
    public void setCallbacks(PreUpdateCallback pre, PostUpdateCallback post) {
        this.pre = pre;
        this.post = post;
    }

    @Override
    public void update(Series<?> series, List<Data<?, ?>> data, Collection<SeriesDataListener> processors) {
        pre.preAction(series);
        series.seriesData.resetRanges();
        for (SeriesDataListener processor : processors) {
            processor.onSeriesDataChanged(series, data);
        }
        series.seriesData.setDataPointsAndBackup(Arrays.asList(series.seriesData.pointBuffer));
        series.rangeUpdater.update(series);
        post.postAction(series);
    }
}
