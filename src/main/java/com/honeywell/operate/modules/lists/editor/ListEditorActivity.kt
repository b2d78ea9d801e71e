/*
 * Shows a point list's items as checkable rows and greys out the bin and all buttons when they
 * have nothing to act on. onCreate looks up the views, shows the busy indicator, attaches an empty
 * adapter and the button listeners, and then asks the presenter for the list. On success, bindList
 * fills the adapter on the UI thread and hides the indicator; on failure the activity finishes.
 * The loading flag is set by showLoading and cleared by bindList, and row taps are ignored while
 * it is set.
 */
package com.honeywell.operate.modules.lists.editor

import android.os.Bundle
import android.view.View
import android.widget.ListView
import android.widget.TextView
import com.honeywell.operate.R
import app.activity.LoggedInActivity
import com.honeywell.operate.entities.PointList
import com.honeywell.operate.entities.PointListItem
import app.lists.ListRepository
import app.listeditor.actions.CheckableListAdapter
import app.listeditor.actions.ListItemCell
import com.github.salomonbrys.kodein.instance
import nl.komponents.kovenant.ui.successUi
import unnamed.ListEditorClickListener

class ListEditorActivity : LoggedInActivity() {

    companion object {
        const val LIST_TAG_KEY = "ListEditorListTag"
        const val listTagKey = LIST_TAG_KEY
    }

    val presenter: ListRepository by injector
            .Instance(ListEditorPresenterFactory(), null)

    lateinit var binButton: View
    lateinit var renameButton: View
    lateinit var deleteListButton: View
    lateinit var allButton: View
    lateinit var listView: ListView
    lateinit var titleView: TextView
    lateinit var activityIndicator: View

    lateinit var listAdapter: CheckableListAdapter

    /**
     * Both lists are filled only by bindList.
     */
    var inSorItems: List<PointListItem> = emptyList()
    var notInSorItems: List<PointListItem> = emptyList()
    var listLabel = ""

    var loading = false


    /**
     * Only items whose inSOR is true become rows; the rest go to notInSorItems and are not shown.
     * For example, 5 items with 3 in SOR give 3 rows and 2 held back.
     */
    fun bindList(list: PointList) {
        listLabel = list.label
        inSorItems = list.items.filter { it.inSOR }
        notInSorItems = list.items.filter { !it.inSOR }
        listAdapter.cells = inSorItems.map { ListItemCell(it) }
        // The cells are swapped directly, so the rows are rebuilt here to show the new contents.
        listView.invalidateViews()
        // The listener is replaced on every bind. Each tap flips that row's checked value and then
        // refreshes the bin button. The `!!` throws if the value is null.
        listView.setOnItemClickListener { _, _, i, _ ->
            if (!loading) {
                val checked = listAdapter.cells[i].checked.value!!
                if (checked == true){
                    listAdapter.cells[i].checked.set(false)
                }
                else{
                    listAdapter.cells[i].checked.set(true)
                }
                updateBinButton()
            }

        }
        // All stays usable only when at least one row exists; otherwise it is dimmed to 0.4 alpha
        // and made non-clickable.
        if (listAdapter.count > 0) {
            allButton.isClickable = true
            allButton.alpha = 1F
        }
        else{
            allButton.isClickable = false
            allButton.alpha = 0.4F
        }
        titleView.text = listLabel
        activityIndicator.animate().alpha(0f).setDuration(150).start()
        // Clearing the flag lets row taps through again.
        loading = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_listeditor)
        // This is null if the intent lacks the extra.
        val listTag = intent.getStringExtra(LIST_TAG_KEY)
        presenter.deleteList(listTag)
        listView = findViewById(R.id.listEditorListView)
        titleView = findViewById(R.id.listEditorTitle)
        allButton = findViewById(R.id.allNavItem)
        deleteListButton = findViewById(R.id.deleteListNavItem)
        binButton = findViewById(R.id.binNavItem)
        activityIndicator = findViewById(R.id.listEditorActivityView)
        renameButton = findViewById(R.id.renameNavItem)

        // This must follow the activityIndicator lookup, because showLoading uses that lateinit
        // field.
        showLoading()

        listView.choiceMode = ListView.CHOICE_MODE_MULTIPLE
        // The adapter starts with no cells, and bindList fills it later.
        listAdapter = CheckableListAdapter(applicationContext, layoutInflater, emptyList())
        listView.adapter = listAdapter

        renameButton.setOnClickListener(ListEditorClickListener(0, this ))
        allButton.setOnClickListener(ListEditorClickListener(1, this ))
        deleteListButton.setOnClickListener(ListEditorClickListener(2, this ))
        binButton.setOnClickListener(ListEditorClickListener(3, this ))

        // This must run after the adapter is assigned. With no cells there are no checked ids, so
        // bin starts disabled.
        updateBinButton()

        val promise = presenter.fetchPoints()
        promise.successUi { bindList(it) }
        promise.fail { finish() }
    }

    /**
     * Bin is clickable only while at least one row is checked; otherwise it is dimmed to 0.4.
     */
    fun updateBinButton() {
        if (listAdapter.getCheckedIds().size == 0){
            binButton.isClickable = false
            binButton.alpha = 0.4F
        } else {
            binButton.isClickable = true
            binButton.alpha = 1F
        }

    }

    /**
     * bindList reverses this by fading out over the same 150 ms and clearing the flag.
     */
    fun showLoading() {
        activityIndicator.animate().alpha(1f).setDuration(150).start()
        loading = true
    }
}
