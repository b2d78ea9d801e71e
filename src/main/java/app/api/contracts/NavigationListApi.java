package app.api.contracts;

import com.honeywell.operate.entities.CreateNavigationListRequest;
import com.honeywell.operate.entities.CursorUpdate;
import com.honeywell.operate.entities.NavigationListModel;
import com.honeywell.operate.entities.TableCursorRequest;

import nl.komponents.kovenant.Promise;

/**
 * Contract for managing navigation lists.
 */
public interface NavigationListApi {

    /**
     * deleteNavigationList and selectNavigationList return nothing, so no result reaches the
     * caller.
     */
    void deleteNavigationList(String id);

    io.reactivex.Observable<Boolean> observeSelected(String id);

    /**
     * Creates a new navigation list.
     *
     * @param request the navigation list configuration
     * @return a result containing the created model, or an error
     */
    Promise<NavigationListModel, Exception> createNavigationList(CreateNavigationListRequest request);

    /**
     * observeCursor and fetchCursor take the same TableCursorRequest, and both return io.reactivex.Observable of
     * CursorUpdate.
     */
    io.reactivex.Observable<CursorUpdate> observeCursor(TableCursorRequest request);

    void selectNavigationList(String listId);

    io.reactivex.Observable<CursorUpdate> fetchCursor(TableCursorRequest request);

    /** TableCursorManager's name for observeSelected: destroys the cursor with the given id. */
    default io.reactivex.Observable<Boolean> destroyCursor(String id) {
        return observeSelected(id);
    }

    /** Destroys a cursor whose owner is done with it, without waiting for the answer. */
    default void deleteCursor(String cursorId) {
        destroyCursor(cursorId).subscribe(io.reactivex.internal.functions.Functions.emptyConsumer(),
                io.reactivex.internal.functions.Functions.emptyConsumer());
    }
}
