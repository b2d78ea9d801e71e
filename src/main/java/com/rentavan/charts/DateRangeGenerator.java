/*
 * Splits a date range into repeated sub-ranges. alignStart finds the last step on or before the
 * range minimum, and generate then emits one span-long range per step until it reaches the
 * maximum. One Calendar is reused for all the date arithmetic, so calls on one instance must not
 * overlap. range keeps the last range passed to generate, and differsFrom compares against it.
 */
package com.rentavan.charts;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

public class DateRangeGenerator {
    private final Calendar calendar;

    public Range<Date> range;

    public DateRangeGenerator() {
        calendar = new GregorianCalendar();
        calendar.clear();
    }

    private Date addFrequency(Date date, DateFrequency dateFrequency) {
        return shiftDate(date, dateFrequency, true);
    }


    /**
     * Negates the amount for backward shifts and passes unit.value as the Calendar field; the
     * result is also left in the shared calendar.
     */
    private Date shiftDate(Date date, DateFrequency dateFrequency, boolean forwards) {
        int amount = forwards ? dateFrequency.amount : -dateFrequency.amount;
        calendar.setTime(date);
        calendar.add(dateFrequency.unit.value, amount);
        return calendar.getTime();
    }

    /**
     * Steps forward until reaching the minimum, then back until not after it. For example, a start
     * on day 10 with a 7-day frequency and a minimum on day 20 moves forward to 17 and 24, then
     * back to 17.
     */
    private Date alignStart(RepeatedTimePeriod repeatedTimePeriod, Range<Date> range) {
        Date startDate = repeatedTimePeriod.getStart();
        Date minimum = range.getMinimum();

        DateFrequency frequency = repeatedTimePeriod.getFrequency();

        calendar.clear();
        calendar.setTime(startDate);
        while (startDate.before(minimum)) {
            startDate = addFrequency(startDate, frequency);
        }

        while (startDate.after(minimum)) {
            startDate = subtractFrequency(startDate, frequency);
        }
        return calendar.getTime();
    }

    private Date subtractFrequency(Date date, DateFrequency dateFrequency) {
        return shiftDate(date, dateFrequency, false);
    }

    /**
     * A null or invalid range still replaces the stored range but yields an empty list. For
     * example, an aligned start on day 17 with a 2-day span, a 7-day step and a maximum on day 35
     * gives 17–19, 24–26 and 31–33; the last end date is not clamped to the maximum.
     */
    public List<Range<Date>> generate(RepeatedTimePeriod repeatedTimePeriod, Range<Date> range) {
        this.range = range;
        List<Range<Date>> dateRanges = new ArrayList<Range<Date>>();
        if (Range.isNullOrInvalid(range)) {
            return dateRanges;
        }

        Date startDate = alignStart(repeatedTimePeriod, range);

        Date maximum = range.getMaximum();

        DateFrequency timePeriod = repeatedTimePeriod.spanFrequency;
        DateFrequency dateFrequency = repeatedTimePeriod.stepFrequency;

        while (startDate.before(maximum)) {
            Date endDate = addFrequency(startDate, timePeriod);
            dateRanges.add(new DateRange(startDate, endDate));
            startDate = addFrequency(startDate, dateFrequency);
        }
        return dateRanges;
    }

    /**
     * True when generate has not run yet, or when the last range's bounds differ from other.
     */
    public boolean differsFrom(Range<Date> other) {
        return (range == null || !range.sameBounds(other));
    }
}
