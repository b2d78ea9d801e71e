package app.api.contracts;

import com.honeywell.operate.entities.CreateNavigationListRequest;
import com.honeywell.operate.entities.CursorUpdate;
import com.honeywell.operate.entities.NavigationListModel;
import com.honeywell.operate.entities.TableCursorRequest;

import app.executor.t0;

/**
 * Contract for managing navigation lists.
 */
public interface NavigationListApi {

    /**
     * deleteNavigationList and selectNavigationList return nothing, so no result reaches the
     * caller.
     */
    void deleteNavigationList(String id);

    y.c.b_2<Boolean> observeSelected(String id);

    /**
     * Creates a new navigation list.
     *
     * @param request the navigation list configuration
     * @return a result containing the created model, or an error
     */
    t0<NavigationListModel, Exception> createNavigationList(CreateNavigationListRequest request);

    /**
     * observeCursor and fetchCursor take the same TableCursorRequest, and both return y.c.b_2 of
     * CursorUpdate.
     */
    y.c.b_2<CursorUpdate> observeCursor(TableCursorRequest request);

    void selectNavigationList(String listId);

    y.c.b_2<CursorUpdate> fetchCursor(TableCursorRequest request);
}
