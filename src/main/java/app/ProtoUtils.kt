@file:JvmName("ProtoUtils")

package app

import app.callback.EmptyCompletionCheck
import app.callback.ErrorConsumer
import app.callback.ForwardLambda
import app.callback.ForwardingConsumer
import app.callback.RecoverLambda
import com.google.protobuf.Any
import com.google.protobuf.Internal
import com.google.protobuf.MessageLite
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import nl.komponents.kovenant.Promise
import nl.komponents.kovenant.deferred
import java.io.File

/** The folder of the log files, set by LogManager.start. */
lateinit var logDirectory: File

fun <T : Disposable> T.addTo(disposables: CompositeDisposable): T {
    disposables.add(this)
    return this
}

/** The first value of the observable; an error, or completing without a value, fails the promise. */
fun <T> Observable<T>.toResult(): Promise<T, Exception> {
    val deferred = deferred<kotlin.Any?, Exception>()
    subscribe(ForwardingConsumer(deferred), ErrorConsumer<T>(deferred), EmptyCompletionCheck(deferred))
    @Suppress("UNCHECKED_CAST")
    return deferred.promise as Promise<T, Exception>
}

/** On failure, the promise that recovery makes for the error takes the place of this one. */
fun <V> Promise<V, Exception>.recover(recovery: (Exception) -> Promise<*, *>): Promise<V, Exception> {
    val deferred = deferred<kotlin.Any?, Exception>()
    success(ForwardLambda(deferred)).fail(RecoverLambda(recovery, deferred))
    @Suppress("UNCHECKED_CAST")
    return deferred.promise as Promise<V, Exception>
}

fun <T : kotlin.Any> BehaviorSubject<T>.currentValue(): T = value!!

/** Packs the message as type.googleapis.com/PACKAGE.NAME, the type URL the server gives its messages. */
fun Any.pack(message: MessageLite): Any =
    toBuilder().setTypeUrl("type.googleapis.com/" + message.javaClass.`package`.name + "." + message.javaClass.simpleName)
        .setValue(message.toByteString()).build()

fun <T : MessageLite> Any.unpack(type: Class<T>): T =
    type.cast(Internal.getDefaultInstance(type).parserForType.parseFrom(value))

fun Any.packMessage(message: MessageLite): Any = pack(message)

fun Any.buildAny(message: MessageLite): Any = pack(message)

fun packRequest(any: Any, message: MessageLite): Any = any.pack(message)

fun <T : MessageLite> Any.unpackMessage(type: Class<T>): T = unpack(type)

fun <T : MessageLite> Any.unpackInto(type: Class<T>): T = unpack(type)

@JvmName("toResultOf")
fun <T> toResult(observable: Observable<T>): Promise<T, Exception> = observable.toResult()

/** recover for a recovery that returns the promise of the same value type. */
fun <V> Promise<V, Exception>.recoverWith(recovery: (Exception) -> Promise<V, Exception>): Promise<V, Exception> =
    recover(recovery)

/** The two-argument form of [addTo], as the trend's live data calls it. */
@JvmName("addDisposableTo")
fun addTo(disposable: Disposable, disposables: CompositeDisposable): Disposable = disposable.addTo(disposables)

/** The current value of a subject that always holds one, as the trend presenter reads it. */
fun <T : kotlin.Any> BehaviorSubject<T>.requireValue(): T = currentValue()
