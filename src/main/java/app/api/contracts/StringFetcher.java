package app.api.contracts;

import app.executor.t0;

/**
 * Contract for fetching a string for an id.
 */
public interface StringFetcher {
    /**
     * Lookup is by String id, unlike IdNameMap, whose keys are Integers.
     */
    t0<String, Exception> fetchString(String id);
}
