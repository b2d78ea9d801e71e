/*
 * Orders elements as File objects by last-modified time, oldest first; elements that are not Files
 * fail the cast.
 */
package app.logging;

import java.io.File;
import java.util.Comparator;

public final class FileModifiedComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return Long.compare(((File) t).lastModified(), ((File) t2).lastModified());
    }
}
