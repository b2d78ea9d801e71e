package app.trend.chart;

public class ChartBounds {
    public final int capacity;

    /**
     * Constructs chart bounds instance
     */
    public ChartBounds(int capacity) {
        this.capacity = capacity;
    }

    /**
     * Returns whether the index is in valid range or not
     */
    public final boolean isInRange(int index) {
        return index >= 0 && index < capacity;
    }
}
