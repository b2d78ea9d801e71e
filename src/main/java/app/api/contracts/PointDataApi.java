package app.api.contracts;

import com.honeywell.operate.entities.Asset;
import com.honeywell.operate.entities.PointHistoryRequest;
import com.honeywell.operate.entities.PointHistoryResponse;
import com.honeywell.operate.entities.SearchRequest;
import com.honeywell.operate.entities.SearchResponse;
import com.honeywell.operate.entities.WritePointRequest;
import com.honeywell.operate.entities.WritePointResponse;

import hsc.PointDataMessages;

import java.util.List;

import nl.komponents.kovenant.Promise;

/**
 * Contract for the point data API.
 */
public interface PointDataApi {

    /**
     * Write a point value.
     *
     * @param request the write point request
     * @return a result containing the write response
     */
    Promise<WritePointResponse, Exception> writePoint(WritePointRequest request);

    /**
     * Retrieve history data for a point.
     *
     * @param request the point history request
     * @return a result containing the point history response
     */
    Promise<PointHistoryResponse, Exception> getPointHistory(PointHistoryRequest request);
    /**
     * Unlike the other methods here, getAssets takes no request and yields a whole List of assets.
     */
    Promise<List<Asset>, Exception> getAssets();

    /**
     * Search for points.
     *
     * @param request the search request
     * @return a result containing the search response
     */
    Promise<SearchResponse, Exception> searchPoints(SearchRequest request);

    /**
     * This uses hsc.PointDataMessages request and response types directly instead of the entities
     * types used by the other methods.
     */
    Promise<PointDataMessages.EnumValuesResponse, Exception> getEnumValues(PointDataMessages.EnumValuesRequest request);
}
