package app.detail

/** A value the layout binds to; it notifies the binding when set. */
typealias BehaviorField<T> = androidx.databinding.ObservableField<T>
