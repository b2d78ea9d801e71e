/*
 * Data-binding callback that calls the function with the sender cast to T, whatever property
 * changed.
 */
package app.callback

import androidx.databinding.Observable

class FunctionCallback<T : Observable>(private val function: (T) -> Unit) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) = function(sender as T)
}
