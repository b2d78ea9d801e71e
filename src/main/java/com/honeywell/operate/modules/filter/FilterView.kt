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
import app.factories.disposedBy
import b.j.a.a.b.a
import b.j.a.a.c.f
import com.honeywell.operate.R
import com.honeywell.operate.entities.Asset
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

class FilterView : RelativeLayout {
    private var defaultTreeItem: AssetModelPresenter? = null
    var presenter: AssetListView? = null
    var service: StatusPublisher? = null
    var selectedItem: AssetModelPresenter? = null
    private var treeView: f? = null
    private val disposeContainer = CompositeDisposable()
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

    /**
     * Builds a node for the asset, wires its expand and select streams, and recurses into its
     * children before this node is linked to parentnode.
     */
    private fun addAsset(parentnode: a, asset: AssetModelPresenter, expand: Boolean) {
        val itemHolder = FilterTreeItemHolder.FilterTreeItem(asset)
        val node = a(itemHolder)
        asset.isExpandedObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                object : Consumer<Boolean> {
                    override fun accept(isExpanded: Boolean) {
                        treeView?.let {
                            // The arrow is rotated 90 degrees when expanded and 0 when collapsed.
                            // Nothing happens until treeView exists.
                            if (isExpanded) {
                                it.b(node, false)
                                val arrow = node.d.view.findViewById<View>(R.id.expandCollapseArrow)
                                if (arrow is ImageView) {
                                    arrow.animate().rotation(90f).start()
                                } else {
                                    return@accept
                                }
                            } else {
                                it.a(node, false)
                                val arrow = node.d.view.findViewById<View>(R.id.expandCollapseArrow)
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
                                // This keeps a single selection. The previous item is deselected
                                // only when it differs, but reselecting the same asset still
                                // publishes again.
                                if (selectedItem != asset) {
                                    selectedItem?.deselect()
                                    selectedItem = asset
                                }

                                val s = AssetSelection(asset.asset)
                                service?.publishStatus(s)
                                it.clear()
                            }
                        }
                    }
                }
            )
        // Remembered so that clearFilter can select this asset.
        if (asset.tagId == "\$ASSETMODEL") {
            defaultTreeItem = asset
        }
        if (expand) {
            asset.expand()
        }
        for (child in asset.children) {
            addAsset(node, child, false)
        }
        // attach the node to its parent
        node.b = parentnode
        parentnode.a++
        parentnode.c.add(node)
        // A preselected asset is recorded here without publishing. This only happens when
        // presenter is set.
        if (presenter != null && asset.isSelected.value!!) {
            initialNode = node
            selectedItem = asset
        }
    }

    /**
     * Applies b to this node if it has entries in c while recursing, then walks up the b chain. It
     * stops at the node whose b is null.
     */
    private fun expandNodeBranch(treeNode: a, isRecurse: Boolean = false) {
        if (isRecurse && treeNode.c.any()) {
            treeView?.b(treeNode, false)
        }
        var parentCount = 0
        var parent = treeNode
        while (parent.b != null) {
            parentCount += 1
            parent = parent.b
        }
        if (parentCount > 0) {
            treeNode.b?.let {
                expandNodeBranch(it, true)
            }
        }
    }

    fun bind() {
        presenter?.observeAssets()?.let {
            it
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    object : Consumer<List<Asset>> {
                        override fun accept(assets: List<Asset>) {
                            // Invalid assets are dropped. Every emission rebuilds the whole tree.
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
        val container = findViewById<View>(R.id.filterFragmentContainer) as? RelativeLayout
        // Reset before the rebuild so that a node from an earlier load is never expanded. This
        // reset happens even if the container is missing.
        initialNode = null
        container?.run {
            removeAllViews()
            // This root has a null value and holds the top-level assets, each added expanded.
            val root = a(null)
            for (asset in assetModel) {
                addAsset(root, asset, true)
            }
            treeView = f(this@FilterView.context, root)
            treeView?.let { tree ->
                tree.e = FilterTreeItemHolder::class.java
                tree.g = false
                tree.f = true
                tree.d = R.style.TreeNodeStyleCustom
                tree.c = false
                val params = LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT)
                // scroll container holding the tree's root items
                val scrollView = ScrollView(tree.b)
                val itemContext = tree.b
                // tree.c is set false above, so itemContext is always used here.
                val ctw: Context = if (tree.d != 0 && tree.c) {
                    ContextThemeWrapper(tree.b, tree.d)
                } else {
                    itemContext
                }
                var root = LinearLayout(ctw, null, tree.d)
                root.id = R.id.tree_items
                root.orientation = LinearLayout.VERTICAL
                scrollView.addView(root)
                val trvNode = tree.a
                val viewHolder = b.j.a.a.c.a(tree, tree.b, root)
                trvNode.d = viewHolder
                viewHolder.mNode = trvNode
                tree.b(tree.a, false)
                container.addView(scrollView, params)
                initialNode?.let {
                    if (it.b.b != null) {
                        expandNodeBranch(it.b, true)
                    }
                }
            }
        }
    }

    fun clearFilter(view: Any) {
        // Selecting the root-model item publishes it as the selection. This does nothing if no
        // such asset was loaded.
        defaultTreeItem?.clicked()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(screenWidth, screenHeight)
    }

    fun refreshFilter(view: Any) {
        presenter?.refresh()
    }
}
