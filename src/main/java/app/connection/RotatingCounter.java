package app.connection;

public final class RotatingCounter {
    public int value;

    /**
     * Returns 0, 1, 2 and so on up to 2147483645, then 0 again.
     */
    public final int next() {
        int i = this.value;
        // Wraps back to zero before reaching Integer.MAX_VALUE.
        this.value = (i + 1) % 2147483646;
        return i;
    }

    /** The next sequence number. */
    public final int getNum() {
        return next();
    }
}
