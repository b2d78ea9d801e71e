package app.lists;

import core.r;

import com.honeywell.operate.entities.PointList;

import java.util.List;

import app.executor.t0;

/**
 * Point edits, create and rename yield a t0 with r; only getLists returns a List directly.
 */
public interface ListService {
    t0<r, Exception> addPoints(String listId, List<String> points);
    t0<PointList, Exception> fetchPointsOf(String listId);
    List<PointList> getLists();
    t0<r, Exception> movePoints(String listId, List<String> points);
    t0<r, Exception> createList(String name);
    t0<r, Exception> removePoints(String listId, List<String> points);
    t0<r, Exception> renameList(String id, String name);
}
