@file:JvmName("AssetsKt")

package com.honeywell.operate.entities

fun List<PointListItem>.toTags() : List<String> {
    // Order and duplicates are kept, one tag per item.
    return this.map { it.tag }
}

/** The tag and the label by their getters' names, as the summary presenter reads them. */
fun Asset.getTag(): String = tag

fun Asset.getLabel(): String = label
