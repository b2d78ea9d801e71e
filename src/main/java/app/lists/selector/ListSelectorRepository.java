package app.lists.selector;

import kotlin.Unit;

import com.honeywell.operate.entities.PointList;

import java.util.List;

import nl.komponents.kovenant.Promise;

/**
 * addList and fetchSelectorList yield a Promise with Unit; deletion and getLists return directly.
 */
public interface ListSelectorRepository {
    Promise<Unit, Exception> addList(String name);
    void deleteSelectorList(String listId);
    Promise<Unit, Exception> fetchSelectorList(String name);
    List<PointList> getLists();
}
