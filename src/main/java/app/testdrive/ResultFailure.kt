package app.testdrive

import nl.komponents.kovenant.Promise

/** Result.failure(e) of the test-drive stand-ins: a promise failed with e. */
internal fun <V> Promise.Companion.failure(error: Exception): Promise<V, Exception> = Promise.ofFail(error)
