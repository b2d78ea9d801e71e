/*
 * Wraps four equipment point-list operations as single-reply requests over the plexus SyncApi:
 * loading members, updating, renaming and deleting. Each method copies its arguments into a
 * protobuf request builder and packs the built request into a protobuf Any. It logs when logging
 * is enabled, sends the request under a fixed routing string, and unpacks the one reply as the
 * expected response type. toResult then turns the stream into a Result, so callers get a value or
 * an exception instead of an Observable. The methods share no state beyond the plexus reference.
 */
package app.connection

import app.api.contracts.PointListApi
import app.api.contracts.SyncApi
import app.executor.Result
import app.logging.LogManager
import app.logging.TrackingArea
import app.packMessage
import app.toResult
import app.unpackMessage
import com.google.protobuf.Any
import com.honeywell.operate.entities.PointListItem
import com.honeywell.operate.entities.RenamePointListRequest
import com.honeywell.operate.entities.UpdatePointListRequest
import hsc.EquipmentServices
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * This class is to load, update, rename and delete point lists.
 */
class PointListService(val plexus: SyncApi) : PointListApi {

    /**
     * Turns the reply's members into PointListItem values of name, description and in-scope flag,
     * keeping the reply's order; an empty member list gives an empty list.
     */
    override fun loadPointListItems(tag : String): Result<List<PointListItem>, Exception> {
        val req = EquipmentServices.GetPointListMembersRequest.newBuilder()
        req.tag = tag

        // The empty Any is only the receiver for packMessage; the returned finalAny is what gets
        // sent.
        val any = Any.newBuilder().build()

        val finalAny = any.packMessage(req.build())

        // Writes a level 3 entry in the Network tracking area; it is skipped when logging is off
        // or no logger is set.
        if (LogManager.loggingEnabled)
            LogManager.logger?.log(null, 0, null, TrackingArea.Network.toString(), 3,
                    "ListService::GetListItems, Getting List Items for $tag")

        // multiResponse = false expects one reply, which flatMap unpacks as PointListMembers.
        val response =  plexus.send("EquipmentManager::GetPointListMembers::GetPointListMembersRequest", finalAny, multiResponse = false)
                .flatMap(object : Function<Any, Observable<List<PointListItem>>> {
                    override fun apply(t: Any): Observable<List<PointListItem>> {
                        val response = t.unpackMessage(EquipmentServices.PointListMembers::class.java)
                        val list = response.membersList.map { PointListItem(it.name,it.description,it.inScope) }
                        return Observable.just(list)
                    }
                })
        return response.toResult()
    }

    override fun updatePointList(request: UpdatePointListRequest): Result<String, Exception> {
        // Null request fields become empty strings because protobuf builder setters reject null; a
        // null equipments list adds no points.
        val message = EquipmentServices.UpdatePointListRequest.newBuilder().apply {
            asset = request.asset ?: ""
            tag = request.tag ?: ""
            description = request.description ?: ""
            request.equipments?.apply {
                for (name in this)
                    addPoints(name)
            }
        }

        val any = Any.newBuilder().build()
        val finalAny = any.packMessage(message.build())

        // The point count prints as null when equipments is null.
        if (LogManager.loggingEnabled)
            LogManager.logger?.log(null, 0, null, TrackingArea.Network.toString(), 3,
                    "ListService::UpdatePointList, Updating Point List " +
                                "Tag = ${request.tag}, " +
                                "Asset = ${request.asset}, " +
                                "Desc = ${request.description}, " +
                                "Point Count = ${request.equipments?.size} ")

        // The reply's tagUpdate string becomes the Result value.
        val response =  plexus.send("EquipmentManager::UpdatePointList::UpdatePointListRequest", finalAny, multiResponse = false)
                .flatMap(object : Function<Any, Observable<String>> {
                    override fun apply(t: Any): Observable<String> {
                        val response = t.unpackMessage(EquipmentServices.PointListUpdate::class.java)
                        return Observable.just(response.tagUpdate)
                    }
                })
        return response.toResult()
    }

    /**
     * Sends the tag with its new description; the tag in the reply becomes the Result value.
     */
    override fun renamePointList(request: RenamePointListRequest): Result<String, Exception> {
        val req = EquipmentServices.RenamePointListRequest.newBuilder()

        req.description = request.description
        req.tag = request.tag
        val any = Any.newBuilder().build()

        val finalAny = any.packMessage(req.build())

        if (LogManager.loggingEnabled)
            LogManager.logger?.log(null, 0, null, TrackingArea.Network.toString(), 3,
                    "ListService::RenamePointList, Renaming List, " +
                            "Tag = ${request.tag}, " +
                            "Desc = ${request.description}")

        val response =  plexus.send("EquipmentManager::RenamePointList::RenamePointListRequest", finalAny, multiResponse = false)
                .flatMap(object : Function<Any, Observable<String>> {
                    override fun apply(t: Any): Observable<String> {
                        val response = t.unpackMessage(EquipmentServices.PointListRenamed::class.java)
                        return Observable.just(response.tag)
                    }
                })
        return response.toResult()
    }

    /**
     * The Result holds the reply's destroyed flag, so false means the server answered but reported
     * no deletion.
     */
    override fun deletePointList(tag: String): Result<Boolean, Exception> {
        val req = EquipmentServices.DeletePointListRequest.newBuilder()
        req.tag = tag

        val any = Any.newBuilder().build()

        val finalAny = any.packMessage(req.build())

        if (LogManager.loggingEnabled)
            LogManager.logger?.log(null, 0, null, TrackingArea.Network.toString(), 3,
                    "ListService::GetListItems, Deleting List $tag")

        val response =  plexus.send("EquipmentManager::DeletePointList::DeletePointListRequest", finalAny, multiResponse = false)
                .flatMap(object : Function<Any, Observable<Boolean>> {
                    override fun apply(t: Any): Observable<Boolean> {
                        val response = t.unpackMessage(EquipmentServices.PointListDeleted::class.java)
                        return Observable.just(response.destroyed)
                    }
                })
        return response.toResult()
    }
  }
