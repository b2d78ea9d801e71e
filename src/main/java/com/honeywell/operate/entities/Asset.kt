/*
 * A tree of assets keyed by tag, built recursively from the gRPC asset message. contains and find
 * walk the children depth-first and never match the asset they start from.
 */
package com.honeywell.operate.entities

import hsc.PointDataMessages

open class Asset(
        val tag: String,
        var label: String,
        val children: List<Asset>)
{


    operator fun contains(asset: Asset) : Boolean {
        this.children.forEach { child ->
            if (child.equals(asset) || child.contains(asset))
                return true
        }
        return false
    }

    /**
     * This is an overload that takes an Asset, not an override of equals(Any?), so == and
     * collections do not use it. Only direct calls, such as the one in contains, compare by tag.
     */
    infix fun equals(asset: Asset) : Boolean {
        return (this.tag == asset.tag)
    }

    fun find(tag: String) : Asset? {
        val children = this.children
        // Depth-first search through the children for the given tag
        for (child in children) {
            if (child.tag == tag) return child

            val foundIn = child.find(tag)
            if (foundIn != null) return foundIn
        }
        return null
    }

    /**
     * Checks to see if this asset has a tag.
     */
    fun isValid() = tag.isNotEmpty()

    companion object {
        // A null childrenList becomes an empty list.
        fun fromGrpcAsset(grpcAsset: PointDataMessages.Asset): Asset = Asset(grpcAsset.name, grpcAsset.description,
                (grpcAsset.childrenList?.map { fromGrpcAsset(it) } ?: ArrayList()).toList())
    }
}
