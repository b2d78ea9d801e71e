package app.detail

import app.api.contracts.PointDataApi
import com.honeywell.operate.entities.SearchRequest
import com.honeywell.operate.entities.SearchResponse
import nl.komponents.kovenant.Promise
import nl.komponents.kovenant.then

/**
 * A pager allowing paging through queries to the search service.
 * @property searchProvider An interface to the search service.
 */
class SearchPager(private val searchProvider: PointDataApi) : SearchService {
    /**
     * Increases on every search call.
     */
    private var pageIndex: Int = 0
    /**
     * Sends back the context value the service returned last.
     */
    private var context: Int = 0

    /**
     * Resets the state of the pager.
     */
    override fun onStart() {
        pageIndex = 0
        context = 0
        // After this call pageIndex is 1, so the next search asks for page 1.
        search("")
    }

    /**
     * Post-increment sends the current index, then advances it: the first call sends 0 and the
     * second sends 1.
     */
    override fun search(term: String): Promise<SearchResponse, Exception> {
        // Remembers the context returned by the service for the next page request.
        return searchProvider.searchPoints(SearchRequest(context, term, pageIndex++, 0, 100, true)).then { it: SearchResponse ->
            context = it.context
            it
        }
    }
}
