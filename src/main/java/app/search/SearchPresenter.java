package app.search;

import com.honeywell.operate.entities.SearchResponse;

import app.executor.t0;

/**
 * openItem takes both the search term and the point of the chosen result.
 */
public interface SearchPresenter {
    t0<SearchResponse, Exception> search(String term);
    void clear();
    SearchHistory getResults();
    void openItem(String term, String point);
}
