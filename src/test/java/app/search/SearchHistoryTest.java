/*
 * Checks the recent-search history that SearchPresenter2 keeps in EncryptedPreferences. The search
 * service throws on any search, so only openItem runs. It hands the point to the opened callback
 * and records the term. A second presenter on the same preferences must read back the same list.
 */
package app.search;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.connection.EncryptedPreferences;
import app.detail.SearchService;

import com.honeywell.operate.entities.SearchResponse;

import java.util.ArrayList;
import java.util.List;

import nl.komponents.kovenant.Promise;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchHistoryTest {
    private static final SearchService NO_SEARCH = new SearchService() {
        public Promise<SearchResponse, Exception> search(String searchText) { throw new AssertionError(); }
        public void onStart() { }
    };

    private static List<String> terms(SearchPresenter presenter) {
        List<String> terms = new ArrayList<>();
        for (SearchItem item : presenter.getResults().getItems()) terms.add(item.getTerm());
        return terms;
    }

    @Test
    public void opensKeepTheLastTenSearchesNewestFirstInPreferences() {
        EncryptedPreferences settings = new EncryptedPreferences(RuntimeEnvironment.getApplication());
        List<String> opened = new ArrayList<>();
        SearchPresenter presenter = new SearchPresenter2(NO_SEARCH, opened::add, settings);
        // Twelve opens go past the ten-entry cap, so term0 and term1 fall out.
        for (int i = 0; i < 12; i++) presenter.openItem("term" + i, "point" + i);
        // Reopening term5 moves it to the front instead of adding a second entry, which is why
        // term4 still fits at the end.
        presenter.openItem("term5", "point5");

        List<String> expected = List.of("term5", "term11", "term10", "term9", "term8", "term7", "term6", "term4", "term3", "term2");
        assertEquals(expected, terms(presenter));
        // Every open still reaches the callback: the thirteenth call, at index 12, received
        // point5.
        assertEquals("point5", opened.get(12));
        // A new screen reads the same history back from the "pastSearches" preference.
        assertEquals(expected, terms(new SearchPresenter2(NO_SEARCH, opened::add, settings)));
    }
}
