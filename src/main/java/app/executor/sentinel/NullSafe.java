package app.executor.sentinel;

public final class NullSafe {
    /**
     * Compare by identity only; this object is never equal to any caller value.
     */
    public static final Object NULL_SENTINEL;

    static {
        NULL_SENTINEL = new Object();
    }

    // Substitutes the shared sentinel for null.
    public static final <V> V maskNull(V v) {
        // The result may be the sentinel, so casting it to a concrete V throws ClassCastException.
        return v == null ? (V) NULL_SENTINEL : v;
    }
}
