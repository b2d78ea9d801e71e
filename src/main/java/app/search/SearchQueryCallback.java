/*
 * A single callback that receives a query string.
 */
package app.search;

public interface SearchQueryCallback {
    void onQuery(String str);
}
