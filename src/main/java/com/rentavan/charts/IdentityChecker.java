package com.rentavan.charts;

/**
 * A utility encapsulating the ability to check whether float values are identity values.
 */
public interface IdentityChecker {

    /**
     * An instance of the checker which delegates to {@link FloatIdentityChecker#IDENTITY}.
     */
    IdentityChecker DEFAULT_CHECK = new IdentityChecker() {
        @Override
        public boolean isIdentity(float x, float y) {
            // Delegating keeps one shared definition of identity for both checker types.
            return FloatIdentityChecker.IDENTITY.isIdentity(x, y);
        }
    };

    /**
     * Returns whether the supplied values are identity values.
     */
    boolean isIdentity(float x, float y);
}
