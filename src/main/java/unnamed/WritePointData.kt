package unnamed

/**
 * One point write as WritePointLog reports it: the device (table) and point written, and the
 * value with its type.
 */
class WritePointData(val device: String?, val pointName: String?, val value: Any?, val type: Any?) {
    /** The names the failed-write log messages (app.bratanex) read. */
    val tableName get() = device
    val valueName get() = value
    val valueType get() = type
}
