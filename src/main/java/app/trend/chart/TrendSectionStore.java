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
        // Shared placeholder returned for any index outside 0 to capacity minus 1.
        emptySection = new TrendLiveValue(null, null, null, null);
        lock = new ReentrantReadWriteLock();
    }

    /**
     * Constructs section store filled with placeholder sections
     */
    public TrendSectionStore(int capacity) {
        super(capacity);

        a0.x.a range = a0.x.d.a(0, capacity);
        ArrayList destination = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(range, 10));

        // Adds one placeholder per index, so sections starts with exactly capacity entries.
        for (Iterator iterator = range.iterator(); ((a0.x.b_2) iterator).d; destination.add(new TrendLiveValue(null, null, null, null, 15))) {
            ((a0.t.y_2) iterator).nextInt();
        }

        sections = a0.t.g.a0(destination);
    }

    @Override
    public TrendLiveValue getSection(int index) {
        TrendLiveValue section = emptySection;

        if (isInRange(index)) {
            // The read lock keeps this read apart from any write-lock holder; released in finally.
            lock.readLock().lock();

            try {
                section = sections.get(index);
            } finally {
                lock.readLock().unlock();
            }
        }

        return section;
    }
}
