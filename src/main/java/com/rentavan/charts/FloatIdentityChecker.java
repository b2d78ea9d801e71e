package com.rentavan.charts;

/**
 * A utility encapsulating the ability to check whether float values are identity values.
 */
public interface FloatIdentityChecker {

    /**
     * An instance of the checker which checks that both values are exactly one.
     */
    FloatIdentityChecker IDENTITY = new FloatIdentityChecker() {
        private final float one = 1;
        @Override
        public boolean isIdentity(float x, float y) {
            // This uses exact float equality, so a value like 0.9999f does not count as identity.
            return x == one && y == one;
        }
    };

    /**
     * Returns whether the supplied values are identity values.
     */
    boolean isIdentity(float x, float y);
}
