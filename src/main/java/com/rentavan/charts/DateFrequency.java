package com.rentavan.charts;

import java.util.Calendar;

/**
 * A calendar step: an amount of a calendar unit, e.g. 2 weeks.
 */
public class DateFrequency {

    /** The calendar units a frequency can be given in. */
    public enum Unit {
        SECOND(Calendar.SECOND), MINUTE(Calendar.MINUTE), HOUR(Calendar.HOUR_OF_DAY),
        DAY(Calendar.DAY_OF_MONTH), WEEK(Calendar.WEEK_OF_YEAR), MONTH(Calendar.MONTH),
        YEAR(Calendar.YEAR);

        /** The {@link Calendar} field of the unit. */
        public final int value;

        Unit(int value) {
            this.value = value;
        }
    }

    public final int amount;
    public final Unit unit;

    public DateFrequency(int amount, Unit unit) {
        this.amount = amount;
        this.unit = unit;
    }
}
