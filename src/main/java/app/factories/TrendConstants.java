package app.factories;

import app.logging.TrackingEvent;
import app.trend.TrendPeriodLabelPair;
import app.trend.TrendPeriodSampleIntervalBreakpoint;
import app.trend.TrendPrefixedPeriodLabelPair;
import app.trend.TrendSampleInterval;

import com.honeywell.operate.R;
import com.honeywell.operate.entities.TrendRangeMode;
import com.honeywell.operate.entities.TrendScaleMode;

import java.util.Arrays;
import java.util.List;

/**
 * Final, so it can't be extended. The trend screens' title is set from resources at start-up.
 */
public final class TrendConstants {
    public static String currentTitle = "";

    // Plot defaults: the colour is colors.xml's hscTrendDefaultPlotColor, the scale runs 0 to 100.
    public static final String DEFAULT_COLOR = "#1E6FD9";
    public static final String DEFAULT_LABEL = "";
    public static final String EMPTY_TEXT = "";
    public static final boolean DEFAULT_VISIBLE = true;
    public static final double DEFAULT_HIGH_SCALE = 100.0;
    public static final double defaultHighScale = DEFAULT_HIGH_SCALE;
    /** The top of a value range that came empty or inverted (its bottom becomes 0). */
    public static final double DEFAULT_MAX_VALUE = DEFAULT_HIGH_SCALE;
    /** The value text shown while a plot has no value; a marker line label with it is hidden. */
    public static final String DEFAULT_VALUE_TEXT = "--";
    public static final String EMPTY_VALUE = DEFAULT_VALUE_TEXT;

    /** OPC quality 0 (bad): a sample the server did not give, or a failed block, plots as a gap. */
    public static final TrackingEvent DEFAULT_EVENT = new TrackingEvent(0);
    public static final TrackingEvent DEFAULT_QUALITY = DEFAULT_EVENT;
    /** The server's bias is in minutes (UTC = local + bias); the chart counts seconds. */
    public static final int BIAS_MULTIPLIER = 60;

    /** At most this many samples in a trend's time span (a 86400 s span gives an 86 s interval). */
    public static final int MAX_POINTS = 1000;
    /** Samples in one history page; a page of a 60 s interval spans 6000 s. */
    public static final int POINTS_PER_PAGE = 100;
    /** Pending pages are marked in slots of one page. */
    public static final int SLOT_WIDTH = POINTS_PER_PAGE;
    /** The live page's updates are not recorded as a requested page. */
    public static final int NO_REQUEST_INDEX = AppConstants.LIVE_PAGE;

    /** The chart's span, in seconds, is kept between one minute and one year. */
    public static final int MIN_SPAN = 60;
    public static final int MAX_SPAN = 366 * AppConstants.dayLength;
    /** A window dragged back to the epoch is put back no earlier than this before now. */
    public static final int LOWER_BUFFER_SECONDS = MAX_SPAN;

    // A trend's settings before its definition gives them: the stand-in's trend, an hour of 5 s samples.
    public static final int defaultPeriod = AppConstants.hourLength;
    public static final int defaultSampleInterval = 5;
    public static final TrendScaleMode defaultScaleMode = TrendScaleMode.auto;
    public static final TrendRangeMode defaultRangeMode = TrendRangeMode.single;

    /** The period selector's entry that takes the selected trend's own period. */
    public static final int CUSTOM_PERIOD = -1;
    /** The period selector's entries: label, count, period in seconds. */
    public static final List<TrendPrefixedPeriodLabelPair> periodPairs = Arrays.asList(
            new TrendPrefixedPeriodLabelPair(R.string.trend_period_custom, null, CUSTOM_PERIOD),
            new TrendPrefixedPeriodLabelPair(R.string.trend_period_minute, 15, 15 * AppConstants.minuteLength),
            new TrendPrefixedPeriodLabelPair(R.string.trend_period_hour, 1, AppConstants.hourLength),
            new TrendPrefixedPeriodLabelPair(R.string.trend_period_hour, 8, 8 * AppConstants.hourLength),
            new TrendPrefixedPeriodLabelPair(R.string.trend_period_day, 1, AppConstants.dayLength),
            new TrendPrefixedPeriodLabelPair(R.string.trend_period_week, 1, 7 * AppConstants.dayLength),
            new TrendPrefixedPeriodLabelPair(R.string.trend_period_month, 1, 30 * AppConstants.dayLength));
    /** The units a displayed span is named in, by ascending period in seconds. */
    public static final List<TrendPeriodLabelPair> periodLabels = Arrays.asList(
            new TrendPeriodLabelPair(R.string.trend_period_minute, AppConstants.minuteLength),
            new TrendPeriodLabelPair(R.string.trend_period_hour, AppConstants.hourLength),
            new TrendPeriodLabelPair(R.string.trend_period_day, AppConstants.dayLength),
            new TrendPeriodLabelPair(R.string.trend_period_week, 7 * AppConstants.dayLength),
            new TrendPeriodLabelPair(R.string.trend_period_month, 30 * AppConstants.dayLength),
            new TrendPeriodLabelPair(R.string.trend_period_year, 365 * AppConstants.dayLength));
    /** Each interval serves spans of up to MAX_POINTS of its samples; the last serves the rest. */
    public static final List<TrendPeriodSampleIntervalBreakpoint> PERIOD_BREAKPOINTS = Arrays.asList(
            breakpoint(TrendSampleInterval.fiveSeconds),
            breakpoint(TrendSampleInterval.oneMinute),
            breakpoint(TrendSampleInterval.sixMinutes),
            breakpoint(TrendSampleInterval.oneHour),
            breakpoint(TrendSampleInterval.eightHours),
            new TrendPeriodSampleIntervalBreakpoint(Integer.MAX_VALUE, TrendSampleInterval.oneDay));

    private static TrendPeriodSampleIntervalBreakpoint breakpoint(TrendSampleInterval interval) {
        return new TrendPeriodSampleIntervalBreakpoint(interval.getSeconds() * MAX_POINTS, interval);
    }

    /** Titles of the filter tree's point-list root, a heading that is not picked as a filter. */
    public static final java.util.List<String> LIST_NAMES = java.util.Collections.singletonList("Point Lists");
}
