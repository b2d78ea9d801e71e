package com.rentavan.charts;

/**
 * Performs axis selection for band series, where the two axes swap roles.
 *
 */
public class AxisSwapSelector extends SkipRangeDataFilter {

    /**
     * Each selector returns the other argument, so the pair is kept but the roles swap: the x
     * values are checked on the primary (x) axis and the high and low values on the secondary.
     */
    @Override
    public Axis<?, ?> getOppositeAxis(Axis<?, ?> primary, Axis<?, ?> secondary) {
        return primary;
    }

    @Override
    public Axis<?, ?> getMainAxis(Axis<?, ?> primary, Axis<?, ?> secondary) {
        return secondary;
    }
}
