package com.rentavan.charts;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Holds the data of a series. Changes are passed to the series when
 * {@link #notifyDataChanged()} is called.
 */
public class DataAdapter<Tx, Ty> {

    private final List<Data<Tx, Ty>> data = new ArrayList<Data<Tx, Ty>>();
    private final List<Series<?>> observers = new ArrayList<Series<?>>();

    public boolean isEmpty() {
        return data.isEmpty();
    }

    public Data<Tx, Ty> get(int index) {
        return data.get(index);
    }

    public void addAll(Collection<? extends Data<Tx, Ty>> items) {
        data.addAll(items);
    }

    public void clear() {
        data.clear();
    }

    /**
     * The data as it is displayed, read only.
     */
    public List<Data<Tx, Ty>> getDataPointsForDisplay() {
        return Collections.unmodifiableList(data);
    }

    /**
     * Tells every series using this adapter that the data has changed.
     */
    public void notifyDataChanged() {
        for (Series<?> series : new ArrayList<Series<?>>(observers)) {
            series.onDataChanged();
        }
    }

    void addObserver(Series<?> series) {
        if (!observers.contains(series)) {
            observers.add(series);
        }
    }

    void removeObserver(Series<?> series) {
        observers.remove(series);
    }
}
