/*
 * Wraps an Asset as a tree-node model and, on construction, builds one child presenter for each
 * child asset, recursively. Selection and expansion each keep a current value in a DependentValue
 * and announce it on a BehaviorSubject that subscribers watch. clicked, expand and toggle push to
 * the subjects, while select and deselect only change the stored value. A node whose title appears
 * in TrendConstants.LIST_NAMES cannot be selected through clicked.
 */
package com.honeywell.operate.modules.filter

import app.callback.DependentValue
import app.factories.TrendConstants
import com.honeywell.operate.entities.Asset
import com.honeywell.operate.entities.PointList
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

class AssetModelPresenter(asset: Asset) {
    var title: String
    var tagId: String // this is the tag associated with the node
    var children: MutableList<AssetModelPresenter> = ArrayList()
    var isSelectable: Boolean
    var isSelected = DependentValue(false)
    var isSelectedObservable: Subject<Boolean> = BehaviorSubject.create<Boolean>()
    var isExpanded = DependentValue(false)
    var isExpandedObservable: Subject<Boolean> = BehaviorSubject.create<Boolean>()
    var asset: Asset
    var isList: Boolean

    fun clicked() {
        if (isSelectable) {
            select()
            // The value was just set to true by select, so the emitted value here is true.
            isSelectedObservable.onNext(isSelected.value!!)
        }
    }

    fun deselect() {
        isSelected.update(false)
    }

    fun expand() {
        isExpanded.update(true)
        isExpandedObservable.onNext(true)
    }

    /**
     * Empty children gives false.
     */
    val hasChildren
        get() = children.any()

    fun select() {
        isSelected.update(true)
    }

    fun toggle() {
        // Flips the stored flag and emits the new value, e.g. false becomes true and true is
        // emitted.
        isExpanded.update(!isExpanded.value!!)
        isExpandedObservable.onNext(isExpanded.value!!)
    }

    init {
        title = ""
        tagId = ""
        isSelectable = true

        // Recursion follows the asset hierarchy, so the whole subtree is built before this node
        // finishes init.
        for (childAsset: Asset in asset.children) {
            children.add(AssetModelPresenter(childAsset))
        }
        this.asset = asset
        // The asset whose tag is $ASSETMODEL is shown as "Assets"; every other asset uses its
        // label.
        title = if (asset.tag == "\$ASSETMODEL") "Assets" else asset.label

        tagId = asset.tag

        isList = asset is PointList

        // Runs after the title is set, so the root is compared under its display name "Assets".
        if (TrendConstants.LIST_NAMES.contains(title)) isSelectable = false

    }
}
