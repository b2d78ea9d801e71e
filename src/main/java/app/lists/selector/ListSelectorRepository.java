package app.lists.selector;

import core.r;

import com.honeywell.operate.entities.PointList;

import java.util.List;

import app.executor.t0;

/**
 * addList and fetchSelectorList yield a t0 with r; deletion and getLists return directly.
 */
public interface ListSelectorRepository {
    t0<r, Exception> addList(String name);
    void deleteSelectorList(String listId);
    t0<r, Exception> fetchSelectorList(String name);
    List<PointList> getLists();
}
