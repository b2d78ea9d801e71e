package com.rentavan.charts;

import java.util.Collection;

/**
 * Assigns indices to series stacks, only visible stacks are allocated an index.
 *
 */
public class StackIndexer {

    public void assignIndices(Collection<SeriesStack> stacks) {
        // Visible stacks get consecutive indices in iteration order. For example, visible, hidden,
        // visible gives 0, -1, 1.
        int index = 0;
        for (SeriesStack stack : stacks) {
            if (stack.hasVisibleSeries()) {
                stack.setIndex(index++);
            } else {
                stack.setIndex(-1);
            }
        }
    }
}
