package com.rentavan.charts;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * The legend of a chart: where it goes and how its symbols align. A chart shows it only when it
 * is made visible.
 */
public class Legend extends LinearLayout {

    /** The corner or edge of the chart the legend goes to. */
    public enum Position {
        TOP_LEFT, MIDDLE_LEFT, BOTTOM_LEFT, TOP_RIGHT, MIDDLE_RIGHT, BOTTOM_RIGHT, TOP_CENTER, BOTTOM_CENTER
    }

    /** Whether the legend lies inside the plot area, on its border or outside it. */
    public enum Placement {
        INSIDE_PLOT_AREA, ON_PLOT_AREA_BORDER, OUTSIDE_PLOT_AREA
    }

    /** The side of the labels the symbols go on. */
    public enum SymbolAlignment {
        LEFT, RIGHT
    }

    private Position position = Position.TOP_RIGHT;
    private Placement placement = Placement.OUTSIDE_PLOT_AREA;

    public Legend(Context context) {
        super(context);
    }

    public Position getPosition() {
        return position;
    }

    public Placement getPlacement() {
        return placement;
    }
}
