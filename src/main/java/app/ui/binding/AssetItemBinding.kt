/*
 * Binds one asset row to an AssetModelPresenter. The presenter's title, list flag and child flag
 * set the title text, the icon and the inherited imageView's visibility. Its observable selection
 * value sets the arrow's visibility. Setters and change callbacks only OR bits into dirtyFlags
 * under a lock and then request a rebind. executeBindings later takes and clears those bits in one
 * step and updates only the views whose bits are set: 1 is the selection value, 2 a new presenter
 * and 4 a full invalidation.
 */
package app.ui.binding

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.callback.DependentValue
import app.ui.click.ModelClickListener
import com.honeywell.operate.R
import com.honeywell.operate.modules.filter.AssetModelPresenter

open class AssetItemBinding : PresenterBinding, ModelClickListener.ClickTarget {
	val containerClick: View.OnClickListener
	val rowClick: View.OnClickListener
	val container: LinearLayout
	val iconView: ImageView
	val titleView: TextView
	val arrowView: ImageView
	/**
	 * Starts at -1, with every bit set, but the constructor's invalidateAll immediately narrows it
	 * to 4.
	 */
	var dirtyFlags: Long = -1L

	/**
	 * mapBindings collects the layout's 5 tagged views into an array indexed 0 to 4, and the
	 * private constructor casts each slot to its view type.
	 */
	constructor(e1: DataBindingComponent?, view: View) : this(e1, view, ViewDataBinding.mapBindings(e1, view, 5, null, null))

	/**
	 * The 1 passed up matches the single observed slot, 0, used below for the selection value;
	 * clearing each view's tag removes the markers mapBindings used to find it.
	 */
	private constructor(e1: DataBindingComponent?, view: View, os: Array<Any?>) : super(e1, view, 1, os[1] as ImageView) {
		this.imageView.setTag(null)
		this.container = os[0] as LinearLayout
		this.container.setTag(null)
		this.iconView = os[2] as ImageView
		this.iconView.setTag(null)
		this.titleView = os[3] as TextView
		this.titleView.setTag(null)
		this.arrowView = os[4] as ImageView
		this.arrowView.setTag(null)
		view.setTag(R.id.dataBinding, this)
		// Each listener is built with this binding as its target and a distinct id: 1 for the
		// container and 2 for the row image.
		containerClick = ModelClickListener(this, 1)
		rowClick = ModelClickListener(this, 2)
		invalidateAll()
	}

	override fun executeBindings() {
		var icon: Drawable? = null
		var layout = 0
		var selectedVisibility: Int
		var title: String? = null
		var selected: Boolean? = null

		var dirtyFlags = 0L
		// Taking and clearing the flags under the lock means a change that arrives during the
		// rebind sets fresh bits for the next pass and is not lost.
		synchronized(this) {
			dirtyFlags = this.dirtyFlags
			this.dirtyFlags = 0L
		}
		val presenter = this.presenter
		if (dirtyFlags and 7 != 0L) {
			if (dirtyFlags and 6 != 0L) {
				var isList = false
				var isHasChildren = false
				if (presenter != null) {
					isList = presenter.isList
					title = presenter.title
					isHasChildren = presenter.hasChildren
				}
				if (dirtyFlags and 6 != 0L) {
					if (isList) {
						dirtyFlags = dirtyFlags or 16L
					} else {
						dirtyFlags = dirtyFlags or 8L
					}
				}
				if (dirtyFlags and 6 != 0L) {
					if (isHasChildren) {
						dirtyFlags = dirtyFlags or 64L
					} else {
						dirtyFlags = dirtyFlags or 32L
					}
				}
				icon = AppCompatResources.getDrawable(this.iconView.context, if (isList) R.drawable.list24px else R.drawable.asset24px)
				// Example: a presenter with hasChildren false gives 4 (invisible), so the image
				// keeps its space in the layout but is not drawn.
				layout = if (isHasChildren) 0 else 4
			}

			val ref = presenter?.isSelected
			// Registering slot 0 routes later selection changes to onFieldChange with id 0, which
			// sets bit 1; passing null drops the observation when there is no presenter.
			this.updateRegistration(0, ref)
			if (ref != null) {
				selected = ref.get()
			}
			// A missing presenter or value unboxes to false.
			val toggle = safeUnbox(selected)
			if (dirtyFlags and 7 != 0L) {
				if (toggle) {
					dirtyFlags = dirtyFlags or 256L
				} else {
					dirtyFlags = dirtyFlags or 128L
				}
			}
			// the selection marker is only visible for the selected item
			selectedVisibility = if (toggle) 0 else 4
		} else {
			selectedVisibility = 0
		}

		if (dirtyFlags and 6 != 0L) {
			this.imageView.visibility = layout
			this.iconView.setImageDrawable(icon)
			TextViewBindingAdapter.setText(this.titleView, title)
		}
		// The listeners never change, so they are wired only on a full invalidation (bit 4), not
		// on presenter or selection changes.
		if (dirtyFlags and 4 != 0L) {
			this.imageView.setOnClickListener(this.rowClick)
			this.container.setOnClickListener(this.containerClick)
		}
		if (dirtyFlags and 7 != 0L) {
			this.arrowView.visibility = selectedVisibility
		}
	}

	override fun hasPendingBindings(): Boolean {
		synchronized(this) {
			if (this.dirtyFlags != 0L) {
				return true
			}
		}

		return false
	}

	override fun invalidateAll() {
		synchronized(this) {
			this.dirtyFlags = 4L
		}
		requestRebind()
	}

	override fun onFieldChange(localFieldId: Int, obj: Any?, i: Int): Boolean {
		when (localFieldId) {
			0 -> return onChangePresenterSelected(obj as DependentValue<Boolean>?, i)
			else -> return false
		}
	}

	private fun onChangePresenterSelected(selected: DependentValue<Boolean>?, fieldId: Int): Boolean {
		// Only field id 0, a whole-value change, marks bit 1; other ids return false and cause no
		// rebind.
		if (fieldId == 0) {
			synchronized(this) {
				this.dirtyFlags = this.dirtyFlags or 1L
			}
			return true
		}
		return false
	}

	override fun setPresenter(presenter: AssetModelPresenter?) {
		this.presenter = presenter
		synchronized(this) {
			this.dirtyFlags = this.dirtyFlags or 2L
		}
		notifyPropertyChanged(7)
		requestRebind()
	}
}
