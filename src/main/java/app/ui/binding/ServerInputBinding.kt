/*
 * Binds a server-address form to a ConnectionController. The controller's server value fills the
 * input field, and its loading value switches between the input controls and the button row. Typed
 * text flows back through serverWatcher into the same server value, which makes the binding
 * two-way. Changes are recorded as bits in _all under a lock: 1 is the server value, 2 the loading
 * value, 4 a new view model and 8 a full invalidation. executeBindings consumes and clears these
 * bits and updates only the affected views.
 */
package app.ui.binding

import android.text.TextWatcher
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.callback.DependentValue
import app.login.ConnectionController
import com.google.android.material.textfield.TextInputLayout
import com.honeywell.operate.R

open class ServerInputBinding : FormBinding {
	/**
	 * Runs after each text change of inputField; when there is no view model or no server value,
	 * the typed text is dropped.
	 */
	var serverWatcher: InverseBindingListener? = object : InverseBindingListener {
		// two-way binding: the typed text goes back into the view model's server value
		override fun onChange() { viewModel?.getServer()?.set(inputField.text.toString()) }
	}

	var _all: Long = -1
	val buttonRow: LinearLayout
	val rootLayout: RelativeLayout
	val statusText: TextView

	/**
	 * The view map lets mapBindings find the progress bar by its id and place it at slot 7 of the
	 * 8-view array.
	 */
	constructor(e1: DataBindingComponent?, view: View) : this(e1, view, ViewDataBinding.mapBindings(e1, view, 8, null, Companion.VIEW_ID_MAP))

	/**
	 * The 2 passed up matches the two observed slots: 0 for the server value and 1 for the loading
	 * value.
	 */
	private constructor(e1: DataBindingComponent?, view: View, os: Array<Any?>) : super(e1, view, 2, os[6] as TextView, os[5] as Button, os[4] as EditText, os[7] as ProgressBar, os[3] as TextInputLayout) {
		this.titleView.setTag(null)
		this.submitButton.setTag(null)
		this.inputField.setTag(null)
		this.rootLayout = os[0] as RelativeLayout
		this.rootLayout.setTag(null)
		this.buttonRow = os[1] as LinearLayout
		this.buttonRow.setTag(null)
		this.statusText = os[2] as TextView
		this.statusText.setTag(null)
		this.inputLayout.setTag(null)
		view.setTag(R.id.dataBinding, this)
		invalidateAll()
	}

	override fun executeBindings() {
		var serverText: String? = null
		var inputVisibility = 0
		var buttonRowVisibility = 0

		var dirtyFlags = 0L
		synchronized(this) {
			dirtyFlags = _all
			_all = 0
		}

		val server = this.viewModel
		// Mask 13 is bits 1, 4 and 8, the changes that can alter the text. Mask 14 is bits 2, 4
		// and 8, the changes that can alter the loading state.
		if (dirtyFlags and 15 != 0L) {
			if (dirtyFlags and 13 != 0L) {
				val str = server?.getServer()
				updateRegistration(0, str)
				if (str != null) {
					serverText = str.get()
				}
			}

			if (dirtyFlags and 14 != 0L) {
				val field = server?.getLoading()
				updateRegistration(1, field)

				val fieldValue: Boolean? = if (field != null) field.get() else null
				// A missing view model or value counts as not loading.
				val fieldBoolValue = safeUnbox(fieldValue)

				if (dirtyFlags and 14 != 0L) {
					if (fieldBoolValue) {
						dirtyFlags = dirtyFlags or 32L
						dirtyFlags = dirtyFlags or 128L
					} else {
						dirtyFlags = dirtyFlags or 16L
						dirtyFlags = dirtyFlags or 64L
					}
				}
				// while the message is shown only the button row stays visible
				inputVisibility = if (fieldBoolValue) 8 else 0
				// Example: loading true gives 8 (gone) for the title, submit button, status text
				// and input layout, and 0 (visible) for the button row. The input field itself is
				// never toggled.
				buttonRowVisibility = if (fieldBoolValue) 0 else 8
			}
		}

		if (dirtyFlags and 14 != 0L) {
			titleView.visibility = inputVisibility
			submitButton.visibility = inputVisibility
			buttonRow.visibility = buttonRowVisibility
			statusText.visibility = inputVisibility
			inputLayout.visibility = inputVisibility
		}

		if (dirtyFlags and 13 != 0L) {
			// TextViewBindingAdapter.setText leaves the field alone when its text already matches.
			// Because of this, the watcher's own update coming back here does not reset the cursor
			// or start a loop.
			TextViewBindingAdapter.setText(this.inputField, serverText)
		}

		if (dirtyFlags and 8 != 0L) {
			val inputField = this.inputField
			val newWatcher = this.serverWatcher
			// Only the last argument is set: the inverse listener that fires after a text change.
			// The before, on and after callbacks stay empty, and this runs only on a full
			// invalidation.
			TextViewBindingAdapter.setTextWatcher(inputField, null, null, null, newWatcher)
		}
	}

	override fun hasPendingBindings(): Boolean {
		synchronized(this) {
			if (this._all != 0L) {
				return true
			}
		}

		return false
	}

	override fun invalidateAll() {
		synchronized(this) {
			this._all = 8
		}
		requestRebind()
	}

	override fun onFieldChange(localFieldId: Int, obj: Any?, i: Int): Boolean {
		when (localFieldId) {
			0 -> return onChangeViewModelServer(obj as DependentValue<String>?, i)
			1 -> return onChangeViewModelShowMessage(obj as DependentValue<Boolean>?, i)
			else -> return false
		}
	}

	private fun onChangeViewModelServer(server: DependentValue<String>?, fieldId: Int): Boolean {
		if (fieldId == 0) {
			synchronized(this) {
				this._all = this._all or 1L
			}
			return true
		}
		return false
	}

	private fun onChangeViewModelShowMessage(showMessage: DependentValue<Boolean>?, fieldId: Int): Boolean {
		// Slot 1 holds the view model's loading value, so this sets bit 2, and the next rebind
		// recomputes the visibility of the form.
		if (fieldId == 0) {
			synchronized(this) {
				this._all = this._all or 2L
			}
			return true
		}
		return false
	}

	/**
	 * Bit 4 recomputes both the text and the visibility, but it keeps the text watcher that is
	 * already installed.
	 */
	override fun setViewModel(server: ConnectionController?) {
		this.viewModel = server
		synchronized(this) {
			this._all = this._all or 4L
		}
		notifyPropertyChanged(7)
		requestRebind()
	}

	companion object {
		val VIEW_ID_MAP = SparseIntArray()

		init {
			VIEW_ID_MAP.put(R.id.progressViewDefLoaded, 7)
		}
	}
}
