package com.rentavan.charts;

import java.util.Date;

/**
 * A range of dates. Its bounds are in seconds, so its length and span are in seconds. A range
 * made by a {@link DateTimeAxis} holds the axis' internal values (seconds from the axis' origin);
 * a range made from two dates holds seconds since the epoch.
 */
public class DateRange extends Range<Date> {

    private final DateTimeAxis axis;

    public DateRange(Date minimum, Date maximum) {
        super(minimum.getTime() / 1000.0, maximum.getTime() / 1000.0);
        this.axis = null;
    }

    DateRange(double lowerBound, double upperBound, DateTimeAxis axis) {
        super(lowerBound, upperBound);
        this.axis = axis;
    }

    private Date toDate(double value) {
        return axis != null ? axis.transformInternalValueToUser(value) : new Date(Math.round(value * 1000.0));
    }

    @Override
    public Date getMinimum() {
        return toDate(lowerBound);
    }

    @Override
    public Date getMaximum() {
        return toDate(upperBound);
    }

    @Override
    public Range<Date> copy() {
        return new DateRange(lowerBound, upperBound, axis);
    }
}
