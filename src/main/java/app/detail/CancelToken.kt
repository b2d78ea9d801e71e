package app.detail

/**
 * The flag a view load checks before it shows its sections: set once a newer load has started.
 */
typealias CancelToken = BooleanFlag

var CancelToken.cancelled: Boolean
    get() = enabled
    set(value) { enabled = value }
