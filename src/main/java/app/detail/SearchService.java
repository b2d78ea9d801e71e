package app.detail;

import com.honeywell.operate.entities.SearchResponse;

import nl.komponents.kovenant.Promise;

/**
 * search yields a Promise of SearchResponse or Exception; onStart returns nothing.
 */
public interface SearchService {
    Promise<SearchResponse, Exception> search(String searchText);
    void onStart();
}
