package app.connection

import androidx.databinding.ObservableField
import nl.komponents.kovenant.Deferred

/** The value of an ObservableField, by the name the alarm count code reads and writes it. */
var <T> ObservableField<T>.value: T?
    get() = get()
    set(value) = set(value)

/** Resolves the deferred with the value, as ViewDefinitionsHandler hands on its result. */
fun <V, E> Deferred<V, E>.push(value: V) = resolve(value)
