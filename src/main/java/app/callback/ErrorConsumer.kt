package app.callback

import app.executor.r
import y.c.k.b_2

class ErrorConsumer<T>(private val subject: r<Any?>) : b_2<Throwable> {

    /**
     * Null, or a Throwable that is not an Exception, fails this cast.
     */
    override fun accept(t: Throwable?) {
        subject.j(t as Exception)
    }
}
