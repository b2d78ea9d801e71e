package app.detail;

import com.honeywell.operate.entities.SearchResponse;

import app.executor.t0;

/**
 * search yields a t0 of SearchResponse or Exception; onStart returns nothing.
 */
public interface SearchService {
    t0<SearchResponse, Exception> search(String searchText);
    void onStart();
}
