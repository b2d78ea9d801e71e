/*
 * Binds a tabbed alarm screen to a DetailView and drives two included layouts, the toolbar binding
 * and the top bar. Observable values of the view model, its presenter and its navigator are
 * registered in slots 0 to 9. Each handler in onFieldChange ORs one bit into dirtyFlags,
 * setViewModel adds 1024, and invalidateAll resets the flags to 2048. executeBindings takes and
 * clears the bits under a lock and reads only the values whose masks match. It pushes them into
 * the included bindings and local views, then flushes both included bindings.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.callback.DependentValue
import app.detail.DetailView
import com.honeywell.operate.R

open class TabbedAlarmBinding : ToolbarBinding {

	/**
	 * Created on the first rebind that has a view model, then kept; later rebinds only point them
	 * at the current view model.
	 */
	var cancelClick: CancelClickListener? = null
	var addClick: AddClickListener? = null
	var itemClick: ItemClickListener? = null
	val coordinatorRoot: CoordinatorLayout
	val contentLayout: RelativeLayout
	val toolbarBinding: OperateViewBinding
	/**
	 * Bits: 1 view model visible, 2 navigator show navigation, 4 presenter editable, 8 navigator
	 * back title, 16 presenter dirty, 32 view model title, 64 top bar, 128 navigator visible, 256
	 * presenter title, 512 show filter, 1024 new view model, 2048 full invalidation.
	 */
	var dirtyFlags: Long = -1L

	/**
	 * mapBindings gathers 11 views: INCLUDES tells it where the two included layouts go, and
	 * VIEW_ID_MAP adds two untagged views by id.
	 */
	constructor(e1: DataBindingComponent?, view: View) : this(e1, view, ViewDataBinding.mapBindings(e1, view, 11, Companion.INCLUDES, Companion.VIEW_ID_MAP))

	/**
	 * The 10 passed up matches slots 0 to 9 handled in onFieldChange.
	 */
	private constructor(e1: DataBindingComponent?, view: View, os: Array<Any?>) : super(e1, view, 10, os[8] as AlarmToolbarBinding?, os[10] as ImageButton, os[2] as ImageButton, os[1] as ImageButton, os[5] as ImageView, os[3] as LinearLayout, os[4] as TextView, os[9] as Toolbar) {
		// setContainedBinding attaches an included binding to this one, so its rebind requests are
		// routed through this binding.
		setContainedBinding(this.topBarView)
		this.backButton.setTag(null)
		this.forwardButton.setTag(null)
		this.iconView.setTag(null)
		this.container.setTag(null)
		this.coordinatorRoot = os[0] as CoordinatorLayout
		this.coordinatorRoot.setTag(null)
		this.contentLayout = os[6] as RelativeLayout
		this.contentLayout.setTag(null)
		this.toolbarBinding = os[7] as OperateViewBinding
		setContainedBinding(this.toolbarBinding)
		this.labelView.setTag(null)
		view.setTag(R.id.dataBinding, this)
		invalidateAll()
	}

	override fun executeBindings() {
		var isPagerVisible = false
		var isProgressVisible = false
		var iconScale = 0
		var buttonVisibility = 0
		var isTabStripVisible = false
		var itemClick: ItemClickListener? = null
		var addClick: AddClickListener? = null
		var cancelClick: CancelClickListener? = null
		var title: String? = null
		var anim: String? = null
		var namespace: String? = null
		var isNavigationVisible: Boolean? = null
		var isVisible: Boolean? = null

		var dirtyFlags = 0L
		synchronized(this) {
			dirtyFlags = this.dirtyFlags
			this.dirtyFlags = 0L
		}
		val viewModel = this.viewModel
		val topBarView = this.topBarView
		// 4031 is every bit from 1 to 2048 except 64, so a top bar change on its own recomputes no
		// values here.
		if (dirtyFlags and 4031L != 0L) {
			if (dirtyFlags and 3073L != 0L) {
				val ref = viewModel?.observeVisible()
				this.updateRegistration(0, ref)
				isProgressVisible = safeUnbox(ref?.get())
			}

			// The presenter is fetched once for its three values. 3348 is bits 4, 16 and 256 plus
			// the two full-refresh bits, 1024 and 2048.
			if (dirtyFlags and 3348L != 0L) {
				val data = viewModel?.getPresenter()
				if (dirtyFlags and 3076L != 0L) {
					val ref = data?.observeEditable()
					this.updateRegistration(2, ref)
					// A missing presenter or value reads as false after safeUnbox.
					isPagerVisible = safeUnbox(ref?.get())
				}

				if (dirtyFlags and 3088L != 0L) {
					val ref = data?.observeDirty()
					this.updateRegistration(4, ref)
					isTabStripVisible = safeUnbox(ref?.get())
				}

				if (dirtyFlags and 3328L != 0L) {
					val ref = data?.observeTitle()
					this.updateRegistration(8, ref)
					title = ref?.get()
				}
			}

			// Without a view model, the three listener locals stay null, and the wiring step below
			// then clears the click listeners.
			if (dirtyFlags and 3072L != 0L && viewModel != null) {
				cancelClick = this.cancelClick
				if (cancelClick == null) {
					cancelClick = CancelClickListener()
					this.cancelClick = cancelClick
				}
				cancelClick.viewModel = viewModel

				addClick = this.addClick
				if (addClick == null) {
					addClick = AddClickListener()
					this.addClick = addClick
				}
				addClick.viewModel = viewModel

				itemClick = this.itemClick
				if (itemClick == null) {
					itemClick = ItemClickListener()
					this.itemClick = itemClick
				}
				itemClick.viewModel = viewModel
			}

			// Slot 5 watches the view model's own title, which becomes the label text.
			if (dirtyFlags and 3104L != 0L) {
				val ref = viewModel?.getTitle()
				this.updateRegistration(5, ref)
				namespace = if (ref != null) ref.get() else null
			}

			// Navigator values are passed on as nullable Booleans and Strings, not unboxed, so a
			// missing navigator forwards null rather than false.
			if (dirtyFlags and 3210L != 0L) {
				val data = viewModel?.getNavigator()
				if (dirtyFlags and 3074L != 0L) {
					val ref = data?.observeShowNavigation()
					this.updateRegistration(1, ref)
					isNavigationVisible = ref?.get()
				}

				if (dirtyFlags and 3080L != 0L) {
					val ref = data?.observeBackTitle()
					this.updateRegistration(3, ref)
					anim = ref?.get()
				}

				if (dirtyFlags and 3200L != 0L) {
					val ref = data?.observeVisible()
					this.updateRegistration(7, ref)
					isVisible = ref?.get()
				}
			}

			if (dirtyFlags and 3584L != 0L) {
				val ref = viewModel?.observeShowFilter()
				this.updateRegistration(9, ref)
				val testFlag = safeUnbox(ref?.get())

				if (dirtyFlags and 3584L != 0L) {
					if (testFlag) {
						dirtyFlags = dirtyFlags or 8192L
						dirtyFlags = dirtyFlags or 32768L
					} else {
						dirtyFlags = dirtyFlags or 4096L
						dirtyFlags = dirtyFlags or 16384L
					}
				}

				// Example: show filter true gives 4 (invisible) for the icon and 8 (gone) for the
				// back and forward buttons; false gives 0 to all three.
				iconScale = if (testFlag) 4 else 0
				buttonVisibility = if (testFlag) 8 else 0
			}
		}

		if (dirtyFlags and 3074L != 0L) {
			topBarView.setShowFlag(isNavigationVisible)
		}

		if (dirtyFlags and 3080L != 0L) {
			topBarView.setTitle(anim)
		}

		// The wiring follows only bits 1024 and 2048, because the listener objects change only
		// when the view model does.
		if (dirtyFlags and 3072L != 0L) {
			topBarView.setSecondClickListener(cancelClick)
			topBarView.setFirstClickListener(addClick)
			this.container.setOnClickListener(itemClick)
		}

		if (dirtyFlags and 3200L != 0L) {
			topBarView.setVisibleFlag(isVisible)
		}

		if (dirtyFlags and 3584L != 0L) {
			this.backButton.visibility = buttonVisibility
			this.forwardButton.visibility = buttonVisibility
			this.iconView.visibility = iconScale
		}

		if (dirtyFlags and 3088L != 0L) {
			this.toolbarBinding.setTabStripVisible(isTabStripVisible)
		}

		if (dirtyFlags and 3076L != 0L) {
			this.toolbarBinding.setPagerVisible(isPagerVisible)
		}

		if (dirtyFlags and 3073L != 0L) {
			this.toolbarBinding.setProgressVisible(isProgressVisible)
		}

		if (dirtyFlags and 3328L != 0L) {
			this.toolbarBinding.setTitle(title)
		}

		if (dirtyFlags and 3104L != 0L) {
			TextViewBindingAdapter.setText(this.labelView, namespace)
		}

		// Both included bindings are flushed on every pass, even when no bit matched here, so the
		// values pushed into them above are applied before this method returns.
		this.toolbarBinding.executePendingBindings()
		this.topBarView.executePendingBindings()
	}

	override fun hasPendingBindings(): Boolean {
		synchronized(this) {
			if (this.dirtyFlags != 0L) {
				return true
			}
		}

		// Pending work in either included binding also counts, so callers see the whole screen as
		// one unit.
		if (this.toolbarBinding.hasPendingBindings()) {
			return true
		}
		return if (this.topBarView.hasPendingBindings()) {
			true
		} else false

	}

	/**
	 * Resets the flags to 2048 alone and drops any partial bits, then cascades to both included
	 * bindings before scheduling the rebind.
	 */
	override fun invalidateAll() {
		synchronized(this) {
			this.dirtyFlags = 2048L
		}
		this.toolbarBinding.invalidateAll()
		this.topBarView.invalidateAll()
		requestRebind()
	}

	override fun onFieldChange(localFieldId: Int, obj: Any?, i: Int): Boolean {
		when (localFieldId) {
			0 -> return onChangeViewModelVisible(obj as ObservableField<Boolean?>?, i)
			1 -> return onChangeViewModelNavigatorShowNavigation(obj as ObservableField<Boolean?>?, i)
			2 -> return onChangeViewModelPresenterEditable(obj as ObservableField<Boolean?>?, i)
			3 -> return onChangeViewModelNavigatorBackTitle(obj as ObservableField<String?>?, i)
			4 -> return onChangeViewModelPresenterDirty(obj as ObservableField<Boolean?>?, i)
			5 -> return onChangeViewModelPresenterTitle(obj as DependentValue<String>?, i)
			6 -> return onChangeTopBarView(obj as AlarmToolbarBinding?, i)
			7 -> return onChangeViewModelNavigatorVisible(obj as ObservableField<Boolean?>?, i)
			8 -> return onChangeViewModelNavigatorTitle(obj as ObservableField<String?>?, i)
			9 -> return onChangeViewModelPresenterShowFilter(obj as ObservableField<Boolean?>?, i)
			else -> return false
		}
	}

	fun onChangeTopBarView(topBarView: AlarmToolbarBinding?, fieldId: Int): Boolean {
		// Bit 64 marks a top bar change; as with the other handlers, only field id 0 counts and
		// other ids return false.
		if (fieldId == 0) {
			synchronized(this) {
				this.dirtyFlags = this.dirtyFlags or 64L
			}
			return true
		}
		return false
	}

	private fun onChangeViewModelNavigatorBackTitle(navigatorBackTitle: ObservableField<String?>?, fieldId: Int): Boolean {
		if (fieldId == 0) {
			synchronized(this) {
				this.dirtyFlags = this.dirtyFlags or 8L
			}
			return true
		}
		return false
	}

	private fun onChangeViewModelNavigatorShowNavigation(navigatorShowFlag: ObservableField<Boolean?>?, fieldId: Int): Boolean {
		if (fieldId == 0) {
			synchronized(this) {
				this.dirtyFlags = this.dirtyFlags or 2L
			}
			return true
		}
		return false
	}

	private fun onChangeViewModelNavigatorTitle(navigatorTitle: ObservableField<String?>?, fieldId: Int): Boolean {
		if (fieldId == 0) {
			synchronized(this) {
				this.dirtyFlags = this.dirtyFlags or 256L
			}
			return true
		}
		return false
	}

	private fun onChangeViewModelNavigatorVisible(navigatorVisible: ObservableField<Boolean?>?, fieldId: Int): Boolean {
		if (fieldId == 0) {
			synchronized(this) {
				this.dirtyFlags = this.dirtyFlags or 128L
			}
			return true
		}
		return false
	}

	private fun onChangeViewModelPresenterDirty(presenterDirty: ObservableField<Boolean?>?, fieldId: Int): Boolean {
		if (fieldId == 0) {
			synchronized(this) {
				this.dirtyFlags = this.dirtyFlags or 16L
			}
			return true
		}
		return false
	}

	private fun onChangeViewModelPresenterEditable(presenterEditable: ObservableField<Boolean?>?, fieldId: Int): Boolean {
		if (fieldId == 0) {
			synchronized(this) {
				this.dirtyFlags = this.dirtyFlags or 4L
			}
			return true
		}
		return false
	}

	private fun onChangeViewModelPresenterShowFilter(presenterShowFlag: ObservableField<Boolean?>?, fieldId: Int): Boolean {
		if (fieldId == 0) {
			synchronized(this) {
				this.dirtyFlags = this.dirtyFlags or 512L
			}
			return true
		}
		return false
	}

	private fun onChangeViewModelPresenterTitle(presenterTitle: DependentValue<String>?, fieldId: Int): Boolean {
		if (fieldId == 0) {
			synchronized(this) {
				this.dirtyFlags = this.dirtyFlags or 32L
			}
			return true
		}
		return false
	}

	private fun onChangeViewModelVisible(visible: ObservableField<Boolean?>?, fieldId: Int): Boolean {
		if (fieldId == 0) {
			synchronized(this) {
				this.dirtyFlags = this.dirtyFlags or 1L
			}
			return true
		}
		return false
	}

	override fun setViewModel(viewModel: DetailView?) {
		this.viewModel = viewModel
		synchronized(this) {
			// Every mask below includes 1024, so a new view model recomputes every value and
			// rewires all three listeners.
			this.dirtyFlags = this.dirtyFlags or 1024L
		}
		notifyPropertyChanged(7)
		requestRebind()
	}

	companion object {
		private val INCLUDES: ViewDataBinding.IncludedLayouts
		val VIEW_ID_MAP = SparseIntArray()

		init {
			// IncludedLayouts is sized to the 11 views. setIncludes states that the view at index
			// 6, contentLayout, holds both included layouts, whose bindings land at indices 7 and
			// 8.
			INCLUDES = ViewDataBinding.IncludedLayouts(11)
			INCLUDES.setIncludes(6, arrayOf("fragment_tabbedview", "fragment_alarm_toolbar"), intArrayOf(7, 8), intArrayOf(R.layout.fragment_tabbedview, R.layout.fragment_alarm_toolbar))
			// Untagged views are found by id: the toolbar at index 9 and the add button at index
			// 10, which the super call receives as its first ImageButton.
			VIEW_ID_MAP.put(R.id.toolbar, 9)
			VIEW_ID_MAP.put(R.id.btnAddToList, 10)
		}
	}

	/**
	 * Installed as the top bar's second click listener; a click calls onViewClicked. viewModel is
	 * assigned right after creation in executeBindings, before the listener reaches any view.
	 */
	class CancelClickListener : View.OnClickListener {
		lateinit var viewModel: DetailView
		override fun onClick(arg0: View) {
			viewModel.onViewClicked(arg0)
		}
	}

	/**
	 * Installed as the top bar's first click listener; a click calls the view model's
	 * onViewLongClicked.
	 */
	class AddClickListener : View.OnClickListener {
		lateinit var viewModel: DetailView
		override fun onClick(arg0: View) {
			viewModel.onViewLongClicked(arg0)
		}
	}

	/**
	 * Installed on the container; a click calls onViewShown with the clicked view.
	 */
	class ItemClickListener : View.OnClickListener {
		lateinit var viewModel: DetailView
		override fun onClick(arg0: View) {
			viewModel.onViewShown(arg0)
		}
	}

}
