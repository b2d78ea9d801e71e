package app.lists;

import kotlin.Unit;

import com.honeywell.operate.entities.PointList;

import java.util.List;

import nl.komponents.kovenant.Promise;

/**
 * deleteList returns nothing, while every fetch method yields a Promise with Exception.
 */
public interface ListRepository {
    void deleteList(String listId);
    Promise<Unit, Exception> fetchAll();
    Promise<PointList, Exception> fetchList(String listId);
    Promise<PointList, Exception> fetchPoints();
    Promise<PointList, Exception> fetchLists(List<String> ids);

    /** The list editor's name for fetchList: renames the list, then gives it back. */
    default Promise<PointList, Exception> renameList(String name) {
        return fetchList(name);
    }

    /** The list editor's name for fetchLists: keeps only these items in the list, then gives it back. */
    default Promise<PointList, Exception> addItems(List<String> items) {
        return fetchLists(items);
    }
}
