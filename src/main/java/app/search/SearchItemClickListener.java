/*
 * Routes a tap on a search row by the type of the row's item. A SearchResultItem opens its point
 * through the presenter, a SearchRequest2 row does nothing, and any other row copies its term into
 * the search box. Items are looked up in the activity's results adapter at the moment of the tap.
 */
package app.search;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.SearchView;

import com.honeywell.operate.modules.search.SearchActivity;

public final class SearchItemClickListener implements AdapterView.OnItemClickListener {

    public final SearchActivity activity;

    public SearchItemClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        ArrayAdapter<SearchItem> resultsAdapter = this.activity.resultsAdapter;
        SearchItem item = null;
        // Without an adapter, or without an item at that position, the tap is ignored.
        if (resultsAdapter != null) {
            item = resultsAdapter.getItem(i);
        }
        if (item == null) return;

        if (item instanceof SearchResultItem) {
            SearchResultItem searchResultItem = (SearchResultItem) item;
            this.activity.getPresenter().openItem(searchResultItem.getTerm(), searchResultItem.getSearchResult().getPoint());
        } else if (!(item instanceof SearchRequest2)) {
            SearchView searchView = this.activity.searchView;
            if (searchView == null) return;
            // Passing false fills the box without submitting the query.
            searchView.setQuery(item.getTerm(), false);
        }
    }
}
