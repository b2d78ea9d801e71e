/*
 * Picks which of a line series' two buffer sets a pass uses: primarySelector returns
 * primaryBuffers and secondarySelector returns secondaryBuffers, so one layout routine serves both
 * range strategies.
 */
package com.rentavan.charts;

public interface BufferSelector {

    LineSeriesLayout.LineSeriesBuffers selectBuffers(LineSeries series);

    BufferSelector primarySelector = new BufferSelector() {

        @Override
        public LineSeriesLayout.LineSeriesBuffers selectBuffers(LineSeries series) {
            return series.primaryBuffers;
        }
    };

    BufferSelector secondarySelector = new BufferSelector() {
        @Override
        public LineSeriesLayout.LineSeriesBuffers selectBuffers(LineSeries series) {
            return series.secondaryBuffers;
        }
    };

}
