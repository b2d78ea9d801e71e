package app.api.contracts;

import app.assets.AssetSelection;

/**
 * Contract for broadcasting status changes.
 */
public interface StatusPublisher {

    /**
     * Get the observable that emits status changes.
     */
    io.reactivex.subjects.PublishSubject<AssetSelection> observeStatus();

    /**
     * Push a new status value onto the stream.
     */
    void publishStatus(AssetSelection status);
}
