/*
 * Shows the asset hierarchy as a collapsible tree and publishes the chosen asset. bind subscribes
 * to the presenter's asset stream, and each emission rebuilds the whole tree through reloadData,
 * which adds every model recursively via addAsset. addAsset links each model's expand and select
 * subjects to the tree view and to the shared selectedItem, so one item stays selected and each
 * selection goes out as an AssetSelection through service. The stream subscription lives in
 * disposeContainer, which is cleared on detach and re-created on attach.
 */
package com.honeywell.operate.modules.filter

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import app.api.contracts.StatusPublisher
import app.assets.AssetListView
import app.assets.AssetSelection
import app.addTo as disposedBy
import com.unnamed.b.atv.model.TreeNode as a
import com.unnamed.b.atv.view.AndroidTreeView as f
import com.honeywell.operate.R
import com.honeywell.operate.entities.Asset
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

class FilterView : RelativeLayout {
    /**
     * The $ASSETMODEL model from the latest build; clearFilter clicks it.
     */
    private var defaultTreeItem: AssetModelPresenter? = null
    var presenter: AssetListView? = null
    var service: StatusPublisher? = null
    var selectedItem: AssetModelPresenter? = null
    private var treeView: f? = null
    private val disposeContainer = CompositeDisposable()
    /**
     * Set on detach only when a subscription existed, so that attaching again re-subscribes.
     */
    private var rebindOnAttach = false
    /**
     * Node found already selected during a build; reset at the start of each reloadData.
     */
    private var initialNode: a? = null

    private val screenWidth: Int
        get() = Resources.getSystem().displayMetrics.widthPixels

    private val screenHeight: Int
        get() = Resources.getSystem().displayMetrics.heightPixels

    constructor(context: Context) : super(context)
    constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyle: Int
    ) : super(context, attrs, defStyle)

    private fun addAsset(parentnode: a, asset: AssetModelPresenter, expand: Boolean) {
        val itemHolder = FilterTreeItemHolder.FilterTreeItem(asset)
        val node = a(itemHolder)
        // Delivered on the main thread because the handler expands or collapses views.
        asset.isExpandedObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                object : Consumer<Boolean> {
                    override fun accept(isExpanded: Boolean) {
                        // While treeView is null the emission is ignored.
                        treeView?.let {
                            if (isExpanded) {
                                it.expandNode(node)
                                // The arrow turns to 90 degrees when expanded and back to 0 when
                                // collapsed.
                                val arrow = node.viewHolder.view.findViewById<View>(R.id.expandCollapseArrow)
                                if (arrow is ImageView) {
                                    arrow.animate().rotation(90f).start()
                                } else {
                                    return@accept
                                }
                            } else {
                                it.collapseNode(node)
                                val arrow = node.viewHolder.view.findViewById<View>(R.id.expandCollapseArrow)
                                if (arrow is ImageView) {
                                    arrow.animate().rotation(0f).start()
                                } else {
                                    return@accept
                                }
                            }
                        }
                    }

                }
            )

        asset.isSelectedObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                object : Consumer<Boolean> {
                    override fun accept(isSelected: Boolean) {
                        presenter?.let {
                            if (isSelected) {
                                // Only a different item deselects the previous one; deselect just
                                // clears its stored value and emits nothing.
                                if (selectedItem != asset) {
                                    selectedItem?.deselect()
                                    selectedItem = asset
                                }

                                val s = AssetSelection(asset.asset)
                                service?.publishStatus(s)
                                // Runs only when a presenter is set, after the selection has been
                                // published.
                                it.clear()
                            }
                        }
                    }
                }
            )
        if (asset.tagId == "\$ASSETMODEL") {
            defaultTreeItem = asset
        }
        // reloadData passes true only for top-level models, so deeper nodes start collapsed.
        if (expand) {
            asset.expand()
        }
        // Children are attached to this node before the node joins its parent.
        for (child in asset.children) {
            addAsset(node, child, false)
        }
        // attach the node to its parent
        parentnode.addChild(node)
        // If several models are already selected at build time, the last one visited becomes
        // initialNode and selectedItem.
        if (presenter != null && asset.isSelected.value!!) {
            initialNode = node
            selectedItem = asset
        }
    }

    /**
     * Expands this node if it has children while recursing, then walks up the parent chain. It
     * stops at the node whose parent is null.
     */
    private fun expandNodeBranch(treeNode: a, isRecurse: Boolean = false) {
        // Worked example for root > A > B: expandNodeBranch(B, true) expands B if it has children,
        // then A, then the root, which has no parent, so the walk stops.
        if (isRecurse && treeNode.children.any()) {
            treeView?.expandNode(treeNode)
        }
        // The loop only tests whether any parent exists; any depth above zero triggers one
        // recursive step.
        var parentCount = 0
        var parent = treeNode
        while (parent.parent != null) {
            parentCount += 1
            parent = parent.parent
        }
        if (parentCount > 0) {
            treeNode.parent?.let {
                expandNodeBranch(it, true)
            }
        }
    }

    fun bind() {
        rebindOnAttach = false
        // With no presenter, nothing is subscribed and nothing is added to disposeContainer.
        presenter?.observeAssets()?.let {
            it
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    object : Consumer<List<Asset>> {
                        override fun accept(assets: List<Asset>) {
                            // Invalid assets are dropped before wrapping, so they never appear in
                            // the tree.
                            val assetModels =
                                assets.filter { asset -> asset.isValid() }
                                    .map { asset -> AssetModelPresenter(asset) }
                            reloadData(assetModels)
                        }
                    }
                )
                .disposedBy(disposeContainer)
        }
    }

    fun reloadData(assetModel: List<AssetModelPresenter>) {
        // If the container is missing, no tree is built, but initialNode is still cleared.
        val container = findViewById<View>(R.id.filterFragmentContainer) as? RelativeLayout
        initialNode = null
        container?.run {
            removeAllViews()
            // An empty root holds the top-level models.
            val root = a(null)
            for (asset in assetModel) {
                addAsset(root, asset, true)
            }
            // The tree view is created only after every node has been added under the root.
            treeView = f(this@FilterView.context, root)
            treeView?.let { tree ->
                tree.setDefaultViewHolder(FilterTreeItemHolder::class.java)
                // Auto toggle is off; nodes open and close through the isExpandedObservable
                // subscriptions in addAsset.
                tree.setUseAutoToggle(false)
                tree.setDefaultAnimation(true)
                tree.setDefaultContainerStyle(R.style.TreeNodeStyleCustom, false)
                val params = LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT)
                // scroll container holding the tree's root items
                val scrollView = tree.view
                container.addView(scrollView, params)
                initialNode?.let {
                    if (it.parent.parent != null) {
                        // Only for a selected node below the top level: expanding its parent chain
                        // makes it visible.
                        expandNodeBranch(it.parent, true)
                    }
                }
            }
        }
    }

    fun clearFilter(view: Any) {
        // Goes through the root model's clicked, so the root asset is published as the selection
        // unless that model is not selectable.
        defaultTreeItem?.clicked()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (rebindOnAttach) {
            bind()
        }
    }

    override fun onDetachedFromWindow() {
        // size() counts the live subscriptions, so the flag is set only when bind had subscribed.
        if (disposeContainer.size() > 0) {
            rebindOnAttach = true
        }
        // Ends the asset stream subscription, so no rebuild happens while detached.
        disposeContainer.clear()
        super.onDetachedFromWindow()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Always claims the whole screen, whatever the parent offers.
        setMeasuredDimension(screenWidth, screenHeight)
    }

    fun refreshFilter(view: Any) {
        presenter?.refresh()
    }
}
