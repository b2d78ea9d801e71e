/*
 * Pairs a reply subject with whether it stays registered after one reply.
 */
package app.testdrive

import com.google.protobuf.Any
import io.reactivex.subjects.PublishSubject

class PendingRequest(val persistent: Boolean, val subject: PublishSubject<Any>)
