package app.lists;

import core.r;

import com.honeywell.operate.entities.PointList;

import java.util.List;

import app.executor.t0;

/**
 * deleteList returns nothing, while every fetch method yields a t0 with Exception.
 */
public interface ListRepository {
    void deleteList(String listId);
    t0<r, Exception> fetchAll();
    t0<PointList, Exception> fetchList(String listId);
    t0<PointList, Exception> fetchPoints();
    t0<PointList, Exception> fetchLists(List<String> ids);
}
