package com.rentavan.charts;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

/**
 * A data point of a series in the axes' internal (double) values, with the positions that the
 * layout and drawing steps derive from it.
 */
public class InternalDataPoint {

    public static final Comparator<InternalDataPoint> X_COMPARATOR = new Comparator<InternalDataPoint>() {
        @Override
        public int compare(InternalDataPoint a, InternalDataPoint b) {
            return Double.compare(a.x, b.x);
        }
    };

    public static final Comparator<InternalDataPoint> Y_COMPARATOR = new Comparator<InternalDataPoint>() {
        @Override
        public int compare(InternalDataPoint a, InternalDataPoint b) {
            return Double.compare(a.y, b.y);
        }
    };

    /** The internal values of the point. */
    public double x;
    public double y;
    /** The internal values as converted, kept when x and y are moved. */
    public double xValue;
    public double yValue;
    public double unadjustedX;
    /** The position shown, after a baseline offset (line series). */
    public double displayX;
    public double displayY;
    /** The position of a bar or column within its group. */
    public double adjustedX;
    public double adjustedY;
    /** The position an OHLC bar is drawn at. */
    public double renderX;
    public double renderY;
    /** Half way between high and low (candlesticks). */
    public double midpoint;
    /** The position of the point's data in the series' data. */
    public int index;
    public int dataIndex;
    public boolean selected;
    /** Whether the point holds several values (low, high, open, close) in {@link #values}. */
    public boolean multiValue;
    public final Map<String, Double> values = new HashMap<String, Double>();

    public InternalDataPoint() {
    }

    public InternalDataPoint(double x, double y) {
        this.x = x;
        this.y = y;
        this.xValue = x;
        this.yValue = y;
        this.unadjustedX = x;
        this.displayX = x;
        this.displayY = y;
        this.adjustedX = x;
        this.adjustedY = y;
    }

    public InternalDataPoint(InternalDataPoint other) {
        x = other.x;
        y = other.y;
        xValue = other.xValue;
        yValue = other.yValue;
        unadjustedX = other.unadjustedX;
        displayX = other.displayX;
        displayY = other.displayY;
        adjustedX = other.adjustedX;
        adjustedY = other.adjustedY;
        renderX = other.renderX;
        renderY = other.renderY;
        midpoint = other.midpoint;
        index = other.index;
        dataIndex = other.dataIndex;
        selected = other.selected;
        multiValue = other.multiValue;
        values.putAll(other.values);
    }

    /**
     * Stores a low and a high value; y takes the high value.
     */
    public void setLowHigh(double low, double high) {
        multiValue = true;
        values.put("Low", low);
        values.put("High", high);
        y = high;
        yValue = high;
    }

    /**
     * Stores the four values of an OHLC point; y takes the close value.
     */
    public void setOhlcValues(double open, double high, double low, double close) {
        multiValue = true;
        values.put("Open", open);
        values.put("High", high);
        values.put("Low", low);
        values.put("Close", close);
        y = close;
        yValue = close;
    }

    /**
     * True when the close value is not below the open value.
     */
    public boolean isRising() {
        Double open = values.get("Open");
        Double close = values.get("Close");
        return open == null || close == null || close >= open;
    }

    public boolean isSelected() {
        return selected;
    }
}
