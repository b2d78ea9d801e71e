package app.connection

import com.google.protobuf.Any
import io.reactivex.ObservableEmitter

/**
 * Keep an outstanding request
 */
data class OutstandingRequest(var multiResponse: Boolean, var observable: ObservableEmitter<Any>) {
    /** The emitter that receives the replies. */
    val emitter get() = observable
    val subscriber get() = observable
}
