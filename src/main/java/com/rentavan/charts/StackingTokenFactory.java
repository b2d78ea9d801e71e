/*
 * Hands out stacking tokens by integer id: the same non-null id always yields the same cached
 * cumulative token, so series given that id share a stack, while null yields a new overlapping
 * token on each call.
 */
package com.rentavan.charts;

import java.util.HashMap;

@Deprecated
public enum StackingTokenFactory {

    @Deprecated
    INSTANCE {

        private final HashMap<Integer, StackingToken> tokensByKey = new HashMap<Integer, StackingToken>();

        @Override
        public StackingToken getToken(final Integer stackId) {
            StackingToken token;
            if (stackId == null) {
                token = StackingToken.newOverlappingStackingToken();
            } else {
                token = tokensByKey.get(stackId);
                if (token == null) {
                    token = StackingToken.newCumulativeStackingToken();
                    tokensByKey.put(stackId, token);
                }
            }
            return token;
        }
    };

    @Deprecated
    public abstract StackingToken getToken(final Integer stackId);
}
