/*
 * Shows a picker whose first row opens a dialog for naming a new list and whose other rows stand
 * for the presenter's existing lists. Picking an existing list sets the loading state, calls
 * addList with that list's tag, and hands the result to FinishActivityLambda on success or
 * ReportErrorLambda on failure. The loading flag is set by showLoading and cleared at the end of
 * onCreate, and taps are ignored while it is set. The dialog's OK button starts disabled and is
 * left to PositiveButtonEnabler, which watches the text field.
 */
package com.honeywell.operate.modules.lists.selector

import android.app.AlertDialog
import android.os.Bundle
import android.text.InputType
import android.util.TypedValue
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ListView
import com.honeywell.operate.R
import app.activity.LoggedInActivity
import app.lists.selector.ListSelectorRepository
import app.lists.selector.AddToListClickListener
import app.lists.selector.FinishActivityLambda
import app.lists.selector.ListSelectorAdapter
import app.lists.selector.PositiveButtonEnabler
import app.lists.selector.ReportErrorLambda
import com.github.salomonbrys.kodein.instance
import nl.komponents.kovenant.ui.successUi

class ListSelectorActivity : LoggedInActivity() {

    companion object {
        @JvmStatic
        fun showUnableToAddError(activity: ListSelectorActivity) {
            AlertDialog
                    .Builder(activity, android.R.style.Theme_Material_Dialog_Alert)
                    .setTitle(R.string.unable_to_add_to_list)
                    .setPositiveButton(R.string.ok, null)
                    .show()
        }

        const val POINT_EXTRA_KEY = "ListSelectorPoint"

    }

    val presenter: ListSelectorRepository by injector
            .Instance(ListSelectorPresenterFactory(), null)

    var loading = false

    lateinit var activityIndicator: View
    lateinit var listAdapter: ListSelectorAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_listselector)
        val pointTag = intent.getStringExtra(POINT_EXTRA_KEY)
        presenter.deleteSelectorList(pointTag)

        activityIndicator = findViewById(R.id.listSelectorActivityView)
        val listView = findViewById<ListView>(R.id.listSelectorListView)
        // The adapter is built once from the presenter's lists, and nothing here refreshes it.
        val lists = presenter.lists
        listAdapter = ListSelectorAdapter(applicationContext, layoutInflater, lists)

        listView.adapter = listAdapter
        listView.invalidate()

        listView.setOnItemClickListener { _, _, i, _ ->
            if (!loading) {
                // Position 0 is the new-list row, so other positions are offset by one into
                // listAdapter.lists. For example, tapping position 3 picks lists[2].
                if (i == 0) {
                    val input = EditText(applicationContext)
                    input.setHint(R.string.list_name)
                    input.maxLines = 1
                    input.setSingleLine()
                    input.setLines(1)
                    input.setHintTextColor(getColor(R.color.hscLightGrey))
                    input.setTextColor(getColor(R.color.hscDarkGrey))
                    input.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    val container = FrameLayout(this)
                    // Converts 16 dp to pixels for the margins; at a density of 2.0 that is 32 px.
                    val dimension = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16F, resources.displayMetrics).toInt()
                    // The margins are set after addView so they land on the layout params the
                    // container gives the field. If those params are not FrameLayout's, the safe
                    // casts skip the margins.
                    container.addView(input)
                    (input.layoutParams as? FrameLayout.LayoutParams)?.topMargin = dimension
                    (input.layoutParams as? FrameLayout.LayoutParams)?.leftMargin = dimension
                    (input.layoutParams as? FrameLayout.LayoutParams)?.rightMargin = dimension
                    // OK hands the text field to AddToListClickListener, which reads the typed
                    // name from it.
                    val alert = AlertDialog.Builder(this, R.style.AppThemeAlert)
                            .setTitle(R.string.new_list)
                            .setView(container)
                            .setPositiveButton(R.string.ok, AddToListClickListener(this, input))
                            .setNegativeButton(R.string.cancel, null)
                            .create()



                    val dialogWindow: Window? = alert.window
                    // Asks for the soft keyboard to be shown along with the dialog.
                    dialogWindow?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

                    input.selectAll()

                    alert.show()
                    // The dialog's buttons exist only once show() has run, so this lookup has to
                    // come after it.
                    val okay: Button = alert.getButton(AlertDialog.BUTTON_POSITIVE)
                    // OK stays disabled until PositiveButtonEnabler reacts to a text change.
                    okay.isEnabled = false
                    input.addTextChangedListener(PositiveButtonEnabler(alert))
                } else {
                    val list = listAdapter.lists[i - 1]
                    // Setting loading before the request blocks further taps until a result
                    // arrives.
                    this.showLoading()
                    val promise = presenter.addList(list.tag)
                    promise.successUi(FinishActivityLambda(this))
                    promise.fail(ReportErrorLambda(this))
                }
            }
        }

        // The lists are read synchronously, so the indicator is hidden and taps are accepted as
        // soon as setup ends.
        activityIndicator.animate().alpha(0f).setDuration(150).start()
        loading = false
    }

    /**
     * Only the existing-list branch calls this, before addList.
     */
    fun showLoading() {
        activityIndicator.animate().alpha(1f).setDuration(150).start()
        loading = true
    }
}
