package app.api.contracts;

import app.assets.AssetSelection;

/**
 * Contract for broadcasting status changes.
 */
public interface StatusPublisher {

    /**
     * Get the observable that emits status changes.
     */
    y.c.p.b_2<AssetSelection> observeStatus();

    /**
     * Push a new status value onto the stream.
     */
    void publishStatus(AssetSelection status);
}
