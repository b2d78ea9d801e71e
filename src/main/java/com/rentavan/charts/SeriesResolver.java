package com.rentavan.charts;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Helper class which returns a list of series that are related to a given series.
 * Stacked series are considered related to each other.
 * @deprecated
 */
@Deprecated
public abstract class SeriesResolver {

    //No point in instantiating these multiple times.
    private static SeriesResolver SINGLE_SERIES_RESOLVER = new SeriesResolver() {
        // A fresh list is built on every call, so getVisibleSeries can remove hidden entries from
        // it in place.
        @Override
        public List<Series<?>> resolve(Series<?> series) {
            //Single series are not related to any other, so just return a list holding the series itself.
            List<Series<?>> listToReturn = new ArrayList<Series<?>>();
            listToReturn.add(series);
            return listToReturn;
        }
    };

    private static SeriesResolver CARTESIAN_GROUP_RESOLVER = new SeriesResolver() {
        @Override
        public List<Series<?>> resolve(Series<?> series) {
            List<Series<?>> listToReturn = new ArrayList<Series<?>>();

            // This cast holds because getRelatedSeries picks this resolver only after
            // isInCartesianGroup has confirmed a CartesianSeries and stackManager is non-null.
            SeriesStack stack = series.stackManager.findStack((CartesianSeries<?>)series);

            // With no stack the result stays empty rather than holding the series itself.
            if (stack != null) {
                // The stack's series are copied into a new list, so later removals never change
                // the stack.
                listToReturn.addAll(stack.getSeries());
            }
            return listToReturn;
        }
    };

    /**
     * Allow only subclasses to instantiate.
     */
    private SeriesResolver() {
    }

    /**
     * Removes all of the hidden series in a given list and returns it.
     */
    private static List<Series<?>> removeHidden(List<Series<?>> seriesToFilter) {
        Iterator<Series<?>> iter = seriesToFilter.iterator();
        while (iter.hasNext()) {
            Series<?> s = iter.next();
            // Series not added to a chart, set invisible or still animating are all dropped.
            if (isHidden(s)) {
                iter.remove();
            }
        }
        return seriesToFilter;
    }

    /**
     * Returns a list of series that are related to the specified series.
     * This means that, for cartesian charts, it'll return all of the other series that make up
     * the same stack.
     * Stacked series are considered related to each other.
     * @param series The series from which to find related series.
     * @return A list containing the series of the same stack (empty if no stack was found), or
     * just the series passed in if it is not part of a cartesian group.
     */
    @Deprecated
    public static List<Series<?>> getRelatedSeries(Series<?> series) {
        SeriesResolver resolverToUse;
        // stackManager is checked first because the cartesian resolver dereferences it. A
        // cartesian series without a group falls through to the single resolver.
        if (series.stackManager != null && isInCartesianGroup(series)) {
            resolverToUse = CARTESIAN_GROUP_RESOLVER;
        } else {
            resolverToUse = SINGLE_SERIES_RESOLVER;
        }

        return resolverToUse.resolve(series);
    }

    /**
     * Returns only the visible series from the list that would be returned by the
     * {@link #getRelatedSeries(Series)} method.
     * @param series The series to search from.
     * @return List of series that are visible and related.
     * @see #getRelatedSeries(Series)
     */
    @Deprecated
    public static List<Series<?>> getVisibleSeries(Series<?> series) {
        // This filters the list returned by getRelatedSeries in place, which only works because
        // each resolver returns a new list.
        return removeHidden(getRelatedSeries(series));
    }

    /**
     * @param series The series to check.
     * @return True if a series is a cartesian series and is part of a group.
     */
    private static boolean isInCartesianGroup(Series<?> series) {
        return (series instanceof CartesianSeries && ((CartesianSeries<?>)series).group != null);
    }

    /**
     * Checks if a single series is considered 'hidden' in the chart (the series is not
     * added, is currently animating or is set to not visible).
     * @param series The series to check.
     * @return True if the series is hidden.
     */
    private static boolean isHidden(Series<?> series) {
        //If the chart is not set or the series is set to invisible
        return series.chart == null || Series.isNotVisible(series.getVisibility())
                //Or if the series is currently animating
                || series.isAnimating();
    }

    /**
     * Interface for a method which resolves a specific series to a list of its related series.
     * @param series The series to use to find its relatives.
     * @return A list containing the relative series.
     */
    public abstract List<Series<?>> resolve(Series<?> series);
}
