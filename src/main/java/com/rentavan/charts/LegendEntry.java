/*
 * Groups the label and symbol views for one legend item with its series and index; LegendRow reads
 * only the two views and places them at matching positions in its columns.
 */
package com.rentavan.charts;

import android.widget.TextView;

public class LegendEntry {
    private final TextView labelView;
    private final LegendSymbolView symbolView;
    private final Series<?> series;
    private final int index;

    public LegendEntry(TextView labelView, LegendSymbolView symbolView, Series<?> series, int index) {
        this.labelView = labelView;
        this.symbolView = symbolView;
        this.series = series;
        this.index = index;
    }

    public TextView getLabelView() {
        return labelView;
    }

    public LegendSymbolView getSymbolView() {
        return symbolView;
    }
}
