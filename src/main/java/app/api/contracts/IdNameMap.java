package app.api.contracts;

import java.util.Map;

/**
 * Provides a map from integer ids to names.
 */
public interface IdNameMap {
    /**
     * Keys are Integer ids. Calling get with an id absent from the map returns null.
     */
    Map<Integer, String> toMap();
}
