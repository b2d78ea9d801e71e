package unnamed

/**
 * One point write as WritePointLog reports it: the device (table) and point written, and the
 * value with its type.
 */
class WritePointData(val device: String?, val pointName: String?, val value: Any?, val type: Any?)
