package app.connection

import com.google.protobuf.Any
import io.reactivex.ObservableSource

/**
 * Keep an outstanding request
 */
data class OutstandingRequest(var multiResponse: Boolean, var observable: ObservableSource<Any>)
