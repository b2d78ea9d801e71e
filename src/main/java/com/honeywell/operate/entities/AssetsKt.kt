@file:JvmName("AssetsKt")

package com.honeywell.operate.entities

fun List<PointListItem>.toTags() : List<String> {
    // Order and duplicates are kept, one tag per item.
    return this.map { it.tag }
}
