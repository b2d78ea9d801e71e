/*
 * Adapts a Kotlin function to a focus-change listener, forwarding each view and focus flag
 * unchanged.
 */
package app.search

import android.view.View

class FocusChangeDelegate(private val handler: (View, Boolean) -> Unit): View.OnFocusChangeListener {
  override fun onFocusChange(view: View, hasFocus: Boolean) {
    handler(view, hasFocus)
  }
}
