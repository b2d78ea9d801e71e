package app.api.contracts;

import nl.komponents.kovenant.Promise;

/**
 * Contract for fetching a string for an id.
 */
public interface StringFetcher {
    /**
     * Lookup is by String id, unlike IdNameMap, whose keys are Integers.
     */
    Promise<String, Exception> fetchString(String id);
}
