package com.rentavan.charts;

import java.util.Date;

/**
 * A period that repeats: it starts at a date, lasts {@link #spanFrequency} and comes again every
 * {@link #stepFrequency}.
 */
public class RepeatedTimePeriod {

    private final Date start;
    public final DateFrequency spanFrequency;
    public final DateFrequency stepFrequency;

    public RepeatedTimePeriod(Date start, DateFrequency spanFrequency, DateFrequency stepFrequency) {
        this.start = start;
        this.spanFrequency = spanFrequency;
        this.stepFrequency = stepFrequency;
    }

    public Date getStart() {
        return start;
    }

    /** The step between the starts of two periods. */
    public DateFrequency getFrequency() {
        return stepFrequency;
    }
}
