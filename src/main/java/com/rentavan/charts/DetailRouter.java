package com.rentavan.charts;

/** Works out the margins the axes take beside the plot area. */
public final class DetailRouter {

    private DetailRouter() {
    }

    /** The space taken by the axes of the collection on the given side. */
    public static int computeMargin(AxisCollection detail, Axis.Position position) {
        int margin = 0;
        for (Axis<?, ?> axis : detail.axes) {
            if (axis.position == position) {
                margin += axis.size;
            }
        }
        return margin;
    }
}
