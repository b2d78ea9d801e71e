/*
 * Orders items by their SearchResult name, ignoring case. For example, "alpha" sorts before
 * "Beta".
 */
package app.search;

import com.honeywell.operate.entities.SearchResult;

import java.util.Comparator;

public final class SearchResultComparator<T> implements Comparator<T> {
    public SearchResultComparator(Comparator comparator) {
    }


    @Override
    public final int compare(T t, T t2) {
        return String.CASE_INSENSITIVE_ORDER.compare(((SearchResult) t).getName(), ((SearchResult) t2).getName());
    }
}
