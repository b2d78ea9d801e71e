package app.executor

import nl.komponents.kovenant.Promise

/** The asynchronous result the services return: a Kovenant promise. */
typealias Result<V, E> = Promise<V, E>
