package com.rentavan.charts;

import java.util.ArrayList;
import java.util.List;

/**
 * Encapsulates an ordered collection of {@link com.rentavan.charts.Axis} objects.
 */
public class AxisCollection {

    private final String name;
    /**
     * The methods here replace this array rather than change it in place, so an array read earlier
     * keeps its old contents.
     */
    public Axis<?, ?>[] axes = new Axis[0];

    /**
     * @param name The name given to this collection.
     */
    public AxisCollection(String name) {
        this.name = name;
    }

    /** Adds all axes except for axisToExclude to the given list. */
    private void addAxesExcept(List<Axis<?, ?>> list, Axis<?, ?> axisToExclude) {
        for (int i = 0; i < axes.length; i++) {
            // Compares by reference, so an equal but distinct axis is kept, while every occurrence
            // of the excluded one is dropped.
            if (axisToExclude != axes[i]) {
                list.add(axes[i]);
            }
        }
    }

    /** @return The first {@link com.rentavan.charts.Axis} in the collection, or null if it is empty. */
    public Axis<?,?> getFirstAxis() {
        if (axes.length == 0) return null;
        return axes[0];
    }

    /** @return True if the collection is not empty. */
    public boolean hasAxes() {
        return (axes.length > 0);
    }

    /** Places an axis at the beginning of the collection, removing any earlier occurrence of it. */
    public void prependAxis(Axis<?, ?> axis) {
        // The axis ends up first exactly once, even if it was already present several times.
        List<Axis<?, ?>> newAxesList = new ArrayList<Axis<?, ?>>();
        newAxesList.add(axis);
        addAxesExcept(newAxesList, axis);
        axes = newAxesList.toArray(new Axis[0]);
    }

    /** Places an axis at the end of the collection, removing any earlier occurrence of it. */
    public void appendAxis(Axis<?, ?> axis) {
        List<Axis<?, ?>> newAxesList = new ArrayList<Axis<?, ?>>();
        addAxesExcept(newAxesList, axis);
        newAxesList.add(axis);
        axes = newAxesList.toArray(new Axis[0]);
    }

    /** Removes an axis from the collection. */
    public void removeAxis(Axis<?, ?> axis) {
        // Removing an axis that is absent still leaves a fresh copy with the same contents.
        List<Axis<?, ?>> newAxesList = new ArrayList<Axis<?, ?>>();
        addAxesExcept(newAxesList, axis);
        axes = newAxesList.toArray(new Axis[0]);
    }
}
