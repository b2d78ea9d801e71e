package app.connection

import com.honeywell.operate.entities.CursorUpdate
import com.honeywell.operate.entities.TableCursorRequest
import io.reactivex.subjects.PublishSubject

/**
 * A wrapper class around table cursor info in memory
 */
class SessionInfo(request: TableCursorRequest) {
    /**
     * Null ids from the request fall back to fixed placeholder strings, so these fields are never
     * null.
     */
    var tableId: String = request.tableId ?: "unknown"
    var cursorId: String = request.cursorId ?: "pending"

    val cursorList = RotatingCounter()

    // a PublishSubject object to emit CursorUpdate objects into.
    var updates: PublishSubject<CursorUpdate> = PublishSubject.create()

    var destroyed: Boolean = false
    /**
     * Filter and sort start as the literal "{}" rather than empty strings.
     */
    var filter: String = "{}"
    var sort: String = "{}"
    var windowSize = request.windowSize
    var offset: Int = request.offset
    var fetching: Boolean = false

    var cursorSequence: Long? = null

    /*
     * The names TableCursorManager and its timer tasks use: the sequence counter, the updates
     * subject, the time of the last update (cursorSequence), destroyed (destroy once the backend
     * id arrives) and fetching (paused, so no health or keep-alive check).
     */
    val id get() = cursorId
    val sessionId get() = tableId
    val userId get() = cursorId
    val sequence get() = cursorList
    val subject get() = updates

    var lastUpdated: Long?
        get() = cursorSequence
        set(value) { cursorSequence = value }
    val lastSeen get() = cursorSequence

    var destroyPending: Boolean
        get() = destroyed
        set(value) { destroyed = value }
    val expired get() = destroyed

    var paused: Boolean
        get() = fetching
        set(value) { fetching = value }
    val closed get() = fetching

    /** The updates that every caller of the table shares; the last to leave destroys the cursor. */
    var shared: io.reactivex.Observable<CursorUpdate> = updates

    /** Set by ErrorFlagConsumer when the cursor's stream fails. */
    @JvmField
    var failed: Boolean = false
}
