package com.rentavan.charts;

import java.util.Date;

/**
 * A range of dates. Its bounds are held in seconds since the epoch, the internal value of a
 * {@link DateTimeAxis}, so its length and span are in seconds.
 */
public class DateRange extends Range<Date> {

    public DateRange() {
        // Starts inverted, like an empty NumberRange.
        super(Double.POSITIVE_INFINITY, Double.NEGATIVE_INFINITY);
    }

    public DateRange(Date minimum, Date maximum) {
        super(DateTimeAxis.toInternal(minimum), DateTimeAxis.toInternal(maximum));
    }

    DateRange(double lowerBound, double upperBound) {
        super(lowerBound, upperBound);
    }

    @Override
    public Date getMinimum() {
        return DateTimeAxis.toDate(lowerBound);
    }

    @Override
    public Date getMaximum() {
        return DateTimeAxis.toDate(upperBound);
    }

    @Override
    public Range<Date> copy() {
        return new DateRange(lowerBound, upperBound);
    }
}
