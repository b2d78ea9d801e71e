/*
 * The search screen's presenter: runs searches, clears them, exposes history and opens a chosen
 * point.
 */
package app.search;

import com.honeywell.operate.entities.SearchResponse;

import nl.komponents.kovenant.Promise;

public interface SearchPresenter {
    Promise<SearchResponse, Exception> search(String term);
    void clear();
    SearchHistory getResults();
    void openItem(String term, String point);
}
