/*
 * Holds one live value per section index, in a list sized by the capacity. Lookups read it under
 * the read half of a ReentrantReadWriteLock. getSection returns one shared empty placeholder for
 * an index out of range, without taking the lock. getPoints and setPoints hand over the list
 * reference itself, so a writer replaces or edits it under the write lock.
 */
package app.trend.chart;

import app.trend.TrendLiveValue;
import app.trend.TrendSectionProvider;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class TrendSectionStore extends ChartBounds implements TrendSectionProvider {

    public List<TrendLiveValue> sections = new ArrayList<>();
    public final TrendLiveValue emptySection;
    public ReentrantReadWriteLock lock;

    /* init */ {
        // One all-null value, shared by every out-of-range lookup, so all misses return the same
        // object.
        emptySection = new TrendLiveValue(null, null, null, null);
        lock = new ReentrantReadWriteLock();
    }

    /**
     * Constructs section store filled with placeholder sections
     */
    public TrendSectionStore(int capacity) {
        super(capacity);

        kotlin.ranges.IntRange range = kotlin.ranges.RangesKt.until(0, capacity);
        // Sized up front to the range. For example, capacity 3 fills indices 0, 1 and 2 with three
        // distinct all-null values.
        ArrayList destination = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(range, 10));

        for (Iterator iterator = range.iterator(); iterator.hasNext(); destination.add(new TrendLiveValue(null, null, null, null))) {
            ((kotlin.collections.IntIterator) iterator).nextInt();
        }

        // Replaces the field's initial empty list. With capacity 0 the list stays empty, and every
        // lookup returns emptySection.
        sections = kotlin.collections.CollectionsKt.toList(destination);
    }

    @Override
    public TrendLiveValue getSection(int index) {
        TrendLiveValue section = emptySection;

        // Bounds are checked against the constructor's capacity, not the list's current size, so
        // any list passed to setPoints needs at least capacity entries.
        if (isInRange(index)) {
            lock.readLock().lock();

            try {
                section = sections.get(index);
            } finally {
                lock.readLock().unlock();
            }
        }

        return section;
    }

    /** The live values by the name the trend repository uses; write them under the write lock. */
    public List<TrendLiveValue> getPoints() {
        // Returns the live list, not a copy.
        return sections;
    }

    public void setPoints(List<TrendLiveValue> points) {
        sections = points;
    }
}
