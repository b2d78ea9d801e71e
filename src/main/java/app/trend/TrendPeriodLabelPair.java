/*
 * A mutable pair of two ints, a label and a period, compared by value.
 */
package app.trend;

public final class TrendPeriodLabelPair {
    public int label;
    public int period;

    public TrendPeriodLabelPair(int label, int period) {
        this.label = label;
        this.period = period;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference returns true at once; otherwise only another TrendPeriodLabelPair
        // with both fields equal matches.
        if (this != obj) {
            if (obj instanceof TrendPeriodLabelPair) {
                TrendPeriodLabelPair pair = (TrendPeriodLabelPair) obj;
                return label == pair.label && period == pair.period;
            }

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Computes label*31+period, with int overflow wrapping; for example, (1, 60) gives 91. The
        // fields are public and mutable, so changing one while the pair sits in a hash set breaks
        // lookup.
        return label * 31 + period;
    }

    @Override
    public String toString() {
        return ("TrendPeriodLabelPair(label=" + label + ", period=" + period + ")");
    }
}
