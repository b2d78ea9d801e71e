/*
 * Builds an Asset tree of point lists from a protobuf asset. fromGrpcAsset calls itself for each
 * child, using name as tag and description as label. Items start empty.
 */
package com.honeywell.operate.entities

import hsc.PointDataMessages

class PointList (
    tag: String,
    label: String,
    children: List<Asset>
    ) : Asset (tag, label, children) {

    var items: List<PointListItem> = emptyList()

    companion object {
        fun fromGrpcAsset(grpcAsset: PointDataMessages.Asset): PointList {
            val children: List<PointList> = grpcAsset.childrenList?.map {
                PointList.fromGrpcAsset(it)
            } ?: listOf<PointList>()

            return PointList(grpcAsset.name, grpcAsset.description, children.toList())

        }
    }
}
