/*
 * Each of the three checks treats a tick as clipped or held when its value exceeds the axis's
 * current upper bound, and otherwise defers to the superclass.
 */
package com.rentavan.charts;

/**
 * Treats tick marks beyond the upper bound of the axis range as clipped.
 */
public class TickMarkFilter extends TickMarkClippingChecker {
	

	private boolean isBeyondLimit(double point, double limit, double buffer){
		// With the buffer of 0 used by every caller, a tick exactly at the limit passes. For
		// example, with limit 100, a tick at 100 passes and one at 100.5 does not.
		return point > limit + buffer;
	}
	
    @Override
	public boolean isLeadingTickClipped(TickMark tickMark, Axis.AxisRenderState renderState, Axis<?, ?> axis, double plotAreaUpperBound) {
			// plotAreaUpperBound is only passed to the superclass, while this class's own test
			// uses axis.currentRange.
			return isBeyondLimit(tickMark.value, (axis.currentRange.upperBound), 0) || super.isLeadingTickClipped(tickMark, renderState, axis, plotAreaUpperBound);
		}

    @Override
	public boolean shouldHoldTick(TickMark tickMark, Axis.AxisRenderState renderState,   Axis<?, ?> axis, boolean clipLeadingTick, boolean clipTrailingTick) {
		return isBeyondLimit(tickMark.value, (axis.currentRange.upperBound), 0) || super.shouldHoldTick(tickMark, renderState, axis, clipLeadingTick, clipTrailingTick);
	}

    @Override
	public boolean isTrailingTickClipped(TickMark tickMark, Axis.AxisRenderState renderState, Axis<?, ?> axis, double plotAreaLowerBound) {
		// This check also compares against the upper bound, and plotAreaLowerBound is only passed
		// to the superclass.
		return isBeyondLimit(tickMark.value, (axis.currentRange.upperBound), 0) || super.isTrailingTickClipped(tickMark, renderState, axis, plotAreaLowerBound);
	}

}
