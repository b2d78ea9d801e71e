package app.trend;

public final class TrendTimeRange {
    /**
     * Public mutable bounds; changing one while stored in a hash set or map breaks lookup.
     */
    public int minimum;
    public int maximum;

    /**
     * Constructs trend time range instance
     *
     * @param minimum time bound
     * @param maximum time bound
     */
    public TrendTimeRange(int minimum, int maximum) {
        this.minimum = minimum;
        this.maximum = maximum;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TrendTimeRange) {
                TrendTimeRange range = (TrendTimeRange) obj;
                return minimum == range.minimum && maximum == range.maximum;
            }

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Example: bounds 2 and 5 hash to 2*31+5 = 67.
        int value = minimum * 31;
        return value + maximum;
    }

    @Override
    public String toString() {
        return ("TrendTimeRange(minimum=" + minimum + ", maximum=" + maximum + ")");
    }

    /** The bounds by the names the live manager reads them by. */
    public int getStart() {
        return minimum;
    }

    public int getEnd() {
        return maximum;
    }
}
