package com.rentavan.charts;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * An axis of dates. Its internal values are seconds from an origin, the start of the day of the
 * first date it converts, so a frequency and the span of a {@link DateRange} are in seconds.
 * Counting from a nearby origin keeps the values small enough for the float vertices the
 * renderers draw from.
 */
public class DateTimeAxis extends Axis<Date, DateFrequency> {

    /** Round steps between ticks, in seconds. */
    private static final double[] STEPS = {
            1, 2, 5, 10, 15, 30,
            60, 2 * 60, 5 * 60, 10 * 60, 15 * 60, 30 * 60,
            3600, 2 * 3600, 3 * 3600, 6 * 3600, 12 * 3600,
            86400, 2 * 86400, 7 * 86400, 14 * 86400, 30 * 86400, 91 * 86400, 182 * 86400, 365 * 86400};

    /** Seconds since the epoch of internal value 0; NaN until the first date is converted. */
    private double origin = Double.NaN;

    public DateTimeAxis() {
        super();
    }

    @Override
    public double convertPoint(Object value) {
        double seconds = ((Date) value).getTime() / 1000.0;
        if (Double.isNaN(origin)) {
            origin = Math.floor(seconds / 86400) * 86400;
        }
        return seconds - origin;
    }

    @Override
    public Date transformInternalValueToUser(double value) {
        double seconds = Double.isNaN(origin) ? value : value + origin;
        return new Date(Math.round(seconds * 1000.0));
    }

    /** The seconds of a frequency, taking a month as 30 days and a year as 365. */
    @Override
    public double transformExternalFrequencyToInternal(DateFrequency frequency) {
        double unit;
        switch (frequency.unit) {
            case SECOND: unit = 1; break;
            case MINUTE: unit = 60; break;
            case HOUR: unit = 3600; break;
            case DAY: unit = 86400; break;
            case WEEK: unit = 7 * 86400; break;
            case MONTH: unit = 30 * 86400; break;
            default: unit = 365 * 86400; break;
        }
        return frequency.amount * unit;
    }

    @Override
    public boolean isDataValid(Object value) {
        return value instanceof Date;
    }

    /** Formats a date with a pattern that fits the step between the ticks. */
    @Override
    public String formatValue(double value) {
        double interval = getTickInterval();
        String pattern;
        if (interval < 60) {
            pattern = "HH:mm:ss";
        } else if (interval < 86400) {
            pattern = "HH:mm";
        } else if (interval < 30 * 86400) {
            pattern = "dd MMM";
        } else if (interval < 365 * 86400) {
            pattern = "MMM yy";
        } else {
            pattern = "yyyy";
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(transformInternalValueToUser(value));
    }

    @Override
    public Range<Date> createRange(Date minimum, Date maximum) {
        return createRange(convertPoint(minimum), convertPoint(maximum));
    }

    @Override
    Range<Date> createRange(double lowerBound, double upperBound) {
        return new DateRange(lowerBound, upperBound, this);
    }

    /** One day from the origin, until there is data or a request. */
    @Override
    Range<Date> createDefaultRange() {
        return createRange(0, 86400);
    }

    @Override
    double niceInterval(double roughInterval) {
        for (double step : STEPS) {
            if (step >= roughInterval) {
                return step;
            }
        }
        return Math.ceil(roughInterval / STEPS[STEPS.length - 1]) * STEPS[STEPS.length - 1];
    }

    @Override
    public Date getDefaultBaseline() {
        return transformInternalValueToUser(currentRange.lowerBound);
    }
}
