package com.rentavan.charts;

/***
 * The SkipRangeDataFilter can be derived from to implement a filtering class
 * that works by applying the axis skip ranges to a data point.
 */
public abstract class SkipRangeDataFilter implements AxisFactory {

	/**
	 * Obtain the axis whose skip ranges are checked against the x value.
	 * 
	 * @return Skip range checker for opposite axis.
	 */
	public abstract Axis<?, ?> getOppositeAxis(Axis<?, ?> primaryAxis, Axis<?, ?> secondaryAxis);

	/**
	 * Obtain the axis whose skip ranges are checked against the high and low values.
	 * 
	 * @return Skip range checker for the main axis.
	 */
	public abstract Axis<?, ?> getMainAxis(Axis<?, ?> primaryAxis, Axis<?, ?> secondaryAxis);

	/***
	 * Used to determine if the x value of the data lies within a skip range.
	 */
	public boolean isSkipped(Axis<?, ?> checker, Data<?, ?> data) {
		return checker.isUserDataPointWithinASkipRange(data.getX());
	}
	
	/***
	 * Used to determine if the high or low value of the data lies within a skip range.
	 */
	public boolean isHighLowSkipped(Axis<?, ?> checker, Data<?, ?> data) {
		// Data must be a MultiValueData, otherwise the cast throws ClassCastException.
		MultiValueData multi = (MultiValueData)data;
		return checker.isUserDataPointWithinASkipRange(multi.getHigh()) || checker.isUserDataPointWithinASkipRange(multi.getLow());
	}

	@Override
	public boolean isSkipped(Data<?, ?> data, Series<?> series) {
    Axis<?, ?> primaryAxis = series.getXAxis();
    Axis<?, ?> secondaryAxis = series.getYAxis();

    // obtain skip range
		Axis<?, ?> axis = getOppositeAxis(primaryAxis, secondaryAxis);
		// obtain range
		Axis<?, ?> range = getMainAxis(primaryAxis, secondaryAxis);

		// A point is dropped if its x is skipped on one axis or its high or low on the other. The
		// x check short-circuits, so the high/low check runs only when x is not skipped.
		return isSkipped(axis, data) || isHighLowSkipped(range, data);
	}

}
