package app.callback

import androidx.databinding.Observable
import androidx.databinding.ObservableField

/**
 * Notifies again when any dependency changes. get never returns null: a stored null throws.
 */
class DependentValue<T : Any>(initialValue: T, vararg dependencies: Observable) : ObservableField<T>(*dependencies) {

    override fun get(): T = super.get()!!

    override fun set(value: T) {
        super.set(value)
    }

    init { set(initialValue) }

    /** The value as a property, as the view models read and write it. */
    var value: T
        get() = get()
        set(value) = set(value)

    /** Sets the value (notifying when it changes). */
    fun update(value: T) = set(value)
}
