/*
 * Decides whether a float pair counts as an identity: DEFAULT defers to
 * FloatIdentityChecker.IDENTITY, and NEVER always answers false.
 */
package com.rentavan.charts;

public interface IdentityPredicate {
    IdentityPredicate DEFAULT = new IdentityPredicate() {
        @Override
        public boolean isIdentity(float x, float y) {
            return FloatIdentityChecker.IDENTITY.isIdentity(x, y);
        }
    };

    IdentityPredicate NEVER = new IdentityPredicate() {
        @Override
        public boolean isIdentity(float x, float y) {
            return false;
        }
    };

    boolean isIdentity(float x, float y);
}
