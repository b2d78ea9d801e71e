/*
 * Supplies the view for each tree node. FilterTreeItem carries an AssetModelPresenter as the node
 * value, and createNodeView inflates the node layout with data binding and hands it that
 * presenter.
 */
package com.honeywell.operate.modules.filter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.binding.PresenterBinding
import com.unnamed.b.atv.model.TreeNode as a
import com.honeywell.operate.R

class FilterTreeItemHolder(context: Context) : a.BaseNodeViewHolder<FilterTreeItemHolder.FilterTreeItem>(context) {

    private var binding: PresenterBinding? = null

    /**
     * Node value type that lets the tree library carry an AssetModelPresenter.
     */
    class FilterTreeItem(var asset: AssetModelPresenter)

    override fun createNodeView(
        node: a,
        value: FilterTreeItem
    ): View {
        val inflater = LayoutInflater.from(context)
        /**
         * Inflated with no parent and without attaching, so the layout parameters are set by hand
         * below.
         */
        val binding: PresenterBinding = DataBindingUtil.inflate(inflater, R.layout.summaryfilter_node_layout, null, false)
        binding.setPresenter(value.asset)
        binding.root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return binding.root
    }
}
