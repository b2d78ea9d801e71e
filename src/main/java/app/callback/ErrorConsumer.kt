/*
 * RxJava error consumer that rejects the Kovenant deferred with the throwable cast to Exception.
 */
package app.callback

import nl.komponents.kovenant.Deferred
import io.reactivex.functions.Consumer

class ErrorConsumer<T>(private val subject: Deferred<Any?, Exception>) : Consumer<Throwable> {

    override fun accept(t: Throwable?) {
        subject.reject(t as Exception)
    }
}
