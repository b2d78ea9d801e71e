/*
 * Groups Cartesian series into stacks keyed by their stacking token and answers lookups about
 * them. rebuildStacks must run before the other queries reflect the current series, since it
 * clears and refills the map and then numbers the stacks.
 */
package com.rentavan.charts;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StackManager {

    /**
     * Insertion order is kept, so stacks are ordered and indexed by the first series carrying each
     * token.
     */
    private final Map<StackingToken, SeriesStack> stacksByToken = new LinkedHashMap<StackingToken, SeriesStack>();
    private final StackIndexer indexer = new StackIndexer();

    public SeriesStack getStack(final StackingToken stackingToken) {
        return stacksByToken.get(stackingToken);
    }

    public int countVisibleStacks() {
        int count = 0;
        for (SeriesStack stack : stacksByToken.values()) {
            if (stack.hasVisibleSeries()) {
                ++count;
            }
        }
        return count;
    }

    public Collection<SeriesStack> getStacks() {
        return stacksByToken.values();
    }

    /**
     * A series not placed by the last rebuildStacks makes this throw IllegalStateException.
     */
    public double getStackOffset(final CartesianSeries<?> series) {
        final SeriesStack stack = findStack(series);
        if (stack == null) {
            throw new IllegalStateException("Series should belong to a Stack.");
        }
        return stack.getStackedOffset(series);
    }

    /**
     * Find the stack, if any, that this CartesianSeries belongs to.
     * @param series
     * @return the SeriesStack that contains this series
     */
    public SeriesStack findStack(final CartesianSeries<?> series) {
        // Linear scan over the stacks; the first stack containing the series wins.
        for (SeriesStack stack : stacksByToken.values()) {
            if (stack.containsSeries(series)) {
                return stack;
            }
        }
        return null;
    }

    public void rebuildStacks(List<CartesianSeries<?>> allCartesianSeries) {
        stacksByToken.clear();
        final int seriesCount = allCartesianSeries.size();
        for (int i = 0; i < seriesCount; ++i) {
            final CartesianSeries<?> series = allCartesianSeries.get(i);
            final StackingToken stackingToken = series.getStackingToken();
            // add stack if it doesn't already exist
            SeriesStack stack = getStack(stackingToken);
            if (stack == null) {
                stack = new SeriesStack(stackingToken);
                stacksByToken.put(stackingToken, stack);
            }
            // add series to stack
            stack.addSeries(series);
        }
        // Indices are assigned only after every series is added, so all members count toward
        // visibility. Example: A and C with token t1, B with t2, every series of t1 hidden: t1
        // gets -1 and t2 gets 0.
        indexer.assignIndices(stacksByToken.values());
    }

}
