/*
 * Places LegendRow views side by side and deals legend entries to them in turn, then styles each
 * row and spaces neighbouring rows apart.
 */
package com.rentavan.charts;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.List;

public class LegendRowContainer extends LinearLayout {
    private final float density;

    public LegendRowContainer(Context context) {
        super(context);
        density = getResources().getDisplayMetrics().density;
        setOrientation(LinearLayout.HORIZONTAL);
    }

    private void addRows(int requestedRows) {
        for (int i = 0; i < requestedRows; i++) {
            LegendRow legendRow = new LegendRow(getContext());
            legendRow.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            addView(legendRow);
        }
    }

    public void setEntries(List<LegendEntry> entries, int maxRows) {
        // Rows from an earlier call are dropped, so each call rebuilds from scratch.
        removeAllViews();
        if (maxRows == 0) {
            return;
        }

        // With no entries this is zero, so no rows are made and the loop below never runs the
        // modulo.
        int requestedRows = Math.min(entries.size(), maxRows);
        addRows(requestedRows);
        for (int i = 0; i < entries.size(); i++) {
            LegendEntry entry = entries.get(i);
            // Entries are dealt round-robin: five entries with maxRows 2 give row 0 entries 0, 2
            // and 4, and row 1 entries 1 and 3.
            View view = getChildAt(i % requestedRows);
            if (view instanceof LegendRow) {
                ((LegendRow) view).addEntry(entry);
            }
        }
    }

    public void applyStyle(LegendStyle style) {
        // Half the gap on each inner side puts a full gap between rows, while the outer edges of
        // the first and last rows get none.
        int margin =LayoutUtils.dpToPixels(density, style.getSymbolLabelGap() / 2);
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            if (view instanceof LegendRow) {
                ((LegendRow) view).applyStyle(style);
                setRowMargins((LegendRow) view, i > 0 ? margin : 0, i < getChildCount() - 1 ? margin : 0);
            }
        }
    }

    private void setRowMargins(LegendRow row, int left, int right) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) row.getLayoutParams();
        layoutParams.leftMargin = left;
        layoutParams.rightMargin = right;
    }
}
