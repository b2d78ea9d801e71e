package com.rentavan.charts;

/**
 * Decides whether tick marks are clipped at the ends of an axis.
 */
public class TickMarkClippingChecker {

    /**
     * Returns whether the leading mark is clipped depending on the leading clipping mode of the tick
     * marks
     * @param rs the axis render state
     * @param position value of the mark as a pixel position
     * @return true if the mark is clipped
     */
    public boolean isLeadingTickClipped(TickMark tick,
                                        Axis.AxisRenderState rs,
                                        Axis<?, ?> axis,
                                        double position) {
        // TICKS_AND_LABELS_PERSIST tests the mark alone. The other two modes add half the label
        // size, so a mark counts as clipped once its centred label crosses the edge. Example:
        // position 95, label 20, edge 100 gives 105 > 100. Any other mode never clips.
        switch(rs.leadingClippingMode) {
            case TICKS_AND_LABELS_PERSIST:
                return position > rs.leadingEdge;
            case TICKS_PERSIST:
            case NEITHER_PERSIST:
                return position  + 0.5 * rs.tickLabelSize> rs.leadingEdge;
            default:
                return false;
        }
    }

    /**
     * Returns whether a tick clipped at exactly one end is not kept by the clipping mode of that end
     * @param leadingTickClipped leading tick is clipped
     * @param trailingTickClipped trailing tick is clipped
     * @return true if the tick is clipped at one end only and that end's mode is not
     * {@link TickMark.ClippingMode#TICKS_PERSIST}
     */
    public boolean shouldHoldTick(TickMark tick,
                                  Axis.AxisRenderState rs,
                                  Axis<?, ?> axis,
                                  boolean leadingTickClipped,
                                  boolean trailingTickClipped) {

        // A tick clipped at both ends, or at neither, is never held.
        if (trailingTickClipped && !leadingTickClipped) {
            return rs.trailingClippingMode != TickMark.ClippingMode.TICKS_PERSIST;
        }

        if (leadingTickClipped && !trailingTickClipped) {
            return rs.leadingClippingMode != TickMark.ClippingMode.TICKS_PERSIST;
        }

        return false;
    }

    /**
     * Returns whether the trailing mark is clipped depending on the trailing clipping mode of the mark
     * @param rs the axis render state
     * @param position value of the mark as a pixel position
     * @return true if the mark is clipped
     */
    public boolean isTrailingTickClipped(TickMark tick,
                                         Axis.AxisRenderState rs,
                                         Axis<?, ?> axis,
                                         double position) {
        // This mirrors the leading check, but the half label is subtracted. Example: position 105,
        // label 20, edge 100 gives 95 < 100, so the mark is clipped.
        switch(rs.trailingClippingMode) {
            case TICKS_AND_LABELS_PERSIST:
                return position < rs.trailingEdge;
            case TICKS_PERSIST:
            case NEITHER_PERSIST:
                return position - 0.5 * rs.tickLabelSize < rs.trailingEdge;
            default:
                return false;
        }
    }
}
