package com.rentavan.charts;

import java.util.ArrayList;
import java.util.List;

/**
 * The series drawn against one pair of axes, grouped into stacks by their stacking tokens.
 */
public class SeriesStacker {

    public final Axis<?, ?> xAxis;
    public final Axis<?, ?> yAxis;
    private final StackManager stackManager = new StackManager();
    private final List<CartesianSeries<?>> series = new ArrayList<CartesianSeries<?>>();

    public SeriesStacker(Axis<?, ?> xAxis, Axis<?, ?> yAxis) {
        this.xAxis = xAxis;
        this.yAxis = yAxis;
    }

    public boolean appliesTo(CartesianSeries<?> cartesianSeries, Axis<?, ?> x, Axis<?, ?> y) {
        return xAxis == x && yAxis == y;
    }

    void add(CartesianSeries<?> cartesianSeries) {
        series.add(cartesianSeries);
        cartesianSeries.group = this;
        cartesianSeries.stackManager = stackManager;
    }

    void rebuildStacks() {
        stackManager.rebuildStacks(series);
    }

    public SeriesStack getStack(StackingToken token) {
        return stackManager.getStack(token);
    }

    /** The axis along which the group's points follow each other (its bars' categories). */
    public Axis<?, ?> getCategoryAxis() {
        if (series.isEmpty()) {
            return xAxis;
        }
        return series.get(0).orientation == Series.Orientation.HORIZONTAL ? xAxis : yAxis;
    }

    /** The range of all the stacks on one of the group's axes. */
    public NumberRange getRange(Axis<?, ?> axis) {
        NumberRange range = new NumberRange();
        if (axis != xAxis && axis != yAxis) {
            return range;
        }
        for (SeriesStack stack : stackManager.getStacks()) {
            range.unionWith(stack.getStackRange(axis));
        }
        return range;
    }

    /**
     * Fills the renderers' buffers: a cumulative stack of several series is laid out together,
     * any other series on its own.
     */
    public void update() {
        for (SeriesStack stack : stackManager.getStacks()) {
            List<CartesianSeries<?>> members = new ArrayList<CartesianSeries<?>>(stack.getSeries());
            if (members.size() > 1 && members.get(0).isStacked()) {
                members.get(0).rangeCalculator.refreshRenderers(members);
            } else {
                for (CartesianSeries<?> each : members) {
                    each.rangeCalculator.refreshRenderer();
                }
            }
        }
    }
}
