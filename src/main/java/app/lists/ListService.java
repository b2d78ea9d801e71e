package app.lists;

import kotlin.Unit;

import com.honeywell.operate.entities.PointList;

import java.util.List;

import nl.komponents.kovenant.Promise;

/**
 * Point edits, create and rename yield a Promise with Unit; only getLists returns a List directly.
 */
public interface ListService {
    Promise<Unit, Exception> addPoints(String listId, List<String> points);
    Promise<PointList, Exception> fetchPointsOf(String listId);
    List<PointList> getLists();
    Promise<Unit, Exception> movePoints(String listId, List<String> points);
    Promise<Unit, Exception> createList(String name);
    Promise<Unit, Exception> removePoints(String listId, List<String> points);
    Promise<Unit, Exception> renameList(String id, String name);
}
