package app.api.contracts;

import com.honeywell.operate.entities.PointListItem;
import com.honeywell.operate.entities.RenamePointListRequest;
import com.honeywell.operate.entities.UpdatePointListRequest;

import java.util.List;

import nl.komponents.kovenant.Promise;

/**
 * Contract for administering point lists.
 */
public interface PointListApi {

    /**
     * Deletion takes an id and returns a Boolean. Update and rename take request objects and
     * return a String.
     */
    Promise<Boolean, Exception> deletePointList(String pointListId);

    /**
     * Lists the items of a point list.
     */
    Promise<List<PointListItem>, Exception> loadPointListItems(String id);

    /**
     * Replaces the items of a point list.
     */
    Promise<String, Exception> updatePointList(UpdatePointListRequest request);

    /**
     * Renames a point list.
     */
    Promise<String, Exception> renamePointList(RenamePointListRequest request);
}
