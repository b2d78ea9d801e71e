/*
 * Runs the search screen: onCreate binds the layout to the injected presenter, sets up the toolbar
 * and the results list, and clears the presenter. onCreateOptionsMenu then builds the SearchView
 * and subscribes to its text changes. A non-empty query goes to presenter.search, and the list is
 * filled by SearchResultsHandler. An empty query shows a "previous searches" header followed by
 * presenter.results. The subscription lives in a CompositeDisposable that onDestroy disposes, and
 * focusing the field clears the presenter again.
 */
package com.honeywell.operate.modules.search

import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.Menu
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import app.activity.LoggedInActivity
import app.addTo
import app.logging.TrackingArea
import app.logging.log
import app.search.LogSearchFailure
import app.search.SearchItem
import app.search.SearchItemClickListener
import app.search.SearchPresenter
import app.search.SearchRequest2
import app.search.SearchResultsAdapter
import app.search.SearchResultsHandler
import app.ui.binding.SearchBaseBinding
import com.github.salomonbrys.kodein.TypeToken
import com.github.salomonbrys.kodein.generic
import com.honeywell.operate.R
import com.jakewharton.rxbinding2.support.v7.widget.RxSearchView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import nl.komponents.kovenant.ui.successUi

/**
 * Displays the search screen with a text entry control
 *
 * As the search input is changing, the activity asks the SearchPresenter
 * for a new list of search results (which can be empty)
 */

class SearchActivity: LoggedInActivity() {
    class PresenterFactory: app.factories.TypeKey<SearchPresenter>(generic())
    val presenter: SearchPresenter by injector.Instance(PresenterFactory(), null)

    private var binding: SearchBaseBinding? = null
    @JvmField var searchView: SearchView? = null
    @JvmField var resultsAdapter: ArrayAdapter<SearchItem>? = null

    /**
     * Holds the query-text subscription so onDestroy can end it; otherwise the stream would keep
     * referencing this activity after it is destroyed.
     */
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        log(TrackingArea.View) { "SearchActivity onCreate" }

        // The presenter becomes the layout's view model, so bound views read their state from the
        // same object that runs the searches.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search)
        binding?.setViewModel(presenter)

        setSupportActionBar(findViewById(R.id.toolbar))
        getSupportActionBar()?.setDisplayShowTitleEnabled(false)

        // The list gets this adapter here; the text-change subscriber later clears and refills the
        // same adapter, so both must refer to one instance.
        resultsAdapter = SearchResultsAdapter(this)
        findViewById<ListView>(R.id.searchList)?.apply {
            adapter = resultsAdapter
            choiceMode = ListView.CHOICE_MODE_SINGLE
            onItemClickListener = SearchItemClickListener(this@SearchActivity)
        }

        presenter.clear()

    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.summary, menu)

        val menuItem = menu?.findItem(R.id.action_search)

        val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager
        // The summary menu must supply action_search with a SearchView action view; a null or
        // different view makes this cast throw.
        searchView = menuItem?.actionView as SearchView
        searchView?.apply {
            setSearchableInfo(searchManager.getSearchableInfo(componentName))
            // An unlimited max width lets the expanded field stretch across the toolbar instead of
            // keeping its default width.
            maxWidth = Integer.MAX_VALUE
            setIconified(false)
            inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD

            // RxBinding emits the current query as soon as this subscribes, so an empty field
            // fills the history list right away. The debounce moves emissions onto the computation
            // scheduler, which is why observeOn brings them back to the main thread before the
            // adapter is touched.
            RxSearchView.queryTextChanges(this).debounce(0L, TimeUnit.MILLISECONDS, Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // Typing "ab" calls presenter.search("ab"); deleting back to "" takes the
                        // else branch and rebuilds the history list.
                        if ( it.isNotEmpty() ) {
                            val searchResults = presenter.search(it.toString())
                            searchResults.successUi(SearchResultsHandler(this@SearchActivity))
                            searchResults.fail(LogSearchFailure(it))
                        }
                        else {
                            resultsAdapter?.clear()
                            // The header row goes in first, so it always sits above the stored
                            // results.
                            resultsAdapter?.add(SearchRequest2(getString(R.string.previous_searches)))
                            resultsAdapter?.addAll(presenter.results.value)
                        }
                    }
                    .addTo(disposables)


            // Gaining focus clears the presenter, and losing focus does nothing.
            setOnQueryTextFocusChangeListener(focusListener)

            setOnCloseListener(
                    SearchView.OnCloseListener {
                        // Closing the search field leaves the screen. Returning false lets the
                        // SearchView also run its own close handling.
                        onBackPressed()
                        return@OnCloseListener false
                    }
            )
        }

        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()
        log(TrackingArea.View) { "SearchActivity onDestroy" }
        disposables.dispose()
    }

    override fun onPause() {
        super.onPause()
        log(TrackingArea.View) { "SearchActivity onPause" }
    }

    override fun onRestart() {
        super.onRestart()
        log(TrackingArea.View) { "SearchActivity onRestart" }
    }

    override fun onResume() {
        super.onResume()
        log(TrackingArea.View) { "SearchActivity onResume" }
    }

    override fun onStop() {
        super.onStop()
        log(TrackingArea.View) { "SearchActivity onStop" }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // Only a submitted search is handled here: the field stays expanded but gives up focus.
        if (Intent.ACTION_SEARCH == intent?.action ) {
            searchView?.setIconified(false)
            searchView?.clearFocus()
        }
    }

    /**
     * Handlers for user interaction relating to search
     */
    private val focusListener = { _: View, hasFocus: Boolean ->
        if (hasFocus)
            presenter.clear()

        Unit
    }

}
