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

    init { set(initialValue) }

    /** The names the login code reads and writes the value by. */
    val value: T get() = get()

    fun setValue(value: T) = set(value)

    fun update(value: T) = set(value)
}
