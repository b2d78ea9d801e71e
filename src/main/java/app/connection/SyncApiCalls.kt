package app.connection

import app.api.contracts.SyncApi
import com.google.protobuf.Any
import io.reactivex.Observable

/** send with its last argument named, as PointListService calls it. */
internal fun SyncApi.send(topic: String, payload: Any, multiResponse: Boolean): Observable<Any> =
    sendMessage(topic, payload, multiResponse)
