package app.callback

import androidx.databinding.Observable
import androidx.databinding.ObservableField

/**
 * Notifies again when any dependency changes. get never returns null: a stored null throws.
 */
class DependentValue<T>(initialValue: T, vararg dependencies: Observable) : ObservableField<T>(*dependencies) {

    override fun get(): T = super.get()!!

    override fun set(value: T) {
        super.set(value)
    }

    /** Sets the value (notifying when it changes), as the view models call it. */
    fun update(value: T) = set(value)

    init { set(initialValue) }

    /** The current value, as get. */
    val value: T get() = get()
}
