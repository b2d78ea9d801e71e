/*
 * Shows a single-choice list of strings and passes each tap to a DetailView presenter.
 * onFinishInflate finds the child list, attaches an ArrayAdapter that starts empty, and sends each
 * click to the presenter as selectTab and then bind. onMeasure ignores the size the parent offers
 * and always claims the full screen size.
 */
package com.honeywell.operate.modules.detail

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.RelativeLayout
import app.detail.DetailView
import com.honeywell.operate.R

class NavigationListView(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {

    var presenter: DetailView? = null
    var arrayAdapter: ArrayAdapter<String>? = null
    var listView: ListView? = null

    /**
     * Reads the system display metrics rather than this view's context, so the result is the whole
     * display in pixels.
     */
    fun getScreenWidth(): Int {
        return Resources.getSystem().getDisplayMetrics().widthPixels
    }

    fun getScreenHeight(): Int {
        return Resources.getSystem().getDisplayMetrics().heightPixels
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Needs inflation to have finished, because navigationList is a child defined in the
        // layout XML.
        listView = findViewById(R.id.navigationList)
        arrayAdapter = ArrayAdapter(this.getContext(), R.layout.nav_list_item_checked)
        listView?.adapter = arrayAdapter
        listView?.choiceMode = ListView.CHOICE_MODE_SINGLE
        listView?.setOnItemClickListener(object : AdapterView.OnItemClickListener {
            override fun onItemClick(
                adapterView: AdapterView<*>?,
                view: View,
                i: Int,
                l: Long
            ) {
                // Does nothing when no presenter is set; the tab index comes first, then the
                // tapped row view is passed to bind.
                presenter?.selectTab(i)
                presenter?.bind(view)
            }
        })
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Replaces the size computed by super with the screen size, whatever measure specs arrive.
        setMeasuredDimension(getScreenWidth(), getScreenHeight())
    }
}
