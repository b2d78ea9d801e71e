package com.rentavan.charts;

import java.util.List;
import java.util.ListIterator;

/**
 * Removes the series that are not visible from a list.
 */
public class SeriesVisibilityFilter {

    public static void removeInvisible(final List<Series<?>> seriesList) {
        // Removing through the iterator keeps the walk valid. The list must support remove.
        final ListIterator<Series<?>> iterator = seriesList.listIterator();
        while (iterator.hasNext()) {
            if (Series.isHidden(iterator.next().getVisibility())) {
                iterator.remove();
            }
        }
    }
}
