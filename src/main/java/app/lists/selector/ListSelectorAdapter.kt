/*
 * Feeds a list view of point lists with an extra create-new-list row at position 0, so each stored
 * list sits one position after its index.
 */
package app.lists.selector

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.honeywell.operate.R
import com.honeywell.operate.entities.PointList

/**
 * The custom ListView adapter
 */
class ListSelectorAdapter(private val context: Context, private val inflater: LayoutInflater, cells: MutableList<PointList>): BaseAdapter() {
  var lists = cells

  override fun getCount(): Int {
    // With 2 stored lists this returns 3, the create row plus both lists; position 2 then maps to
    // lists[1].
    return lists.size + 1
  }

  override fun getItem(pos: Int): PointList {
    return when (pos) {
      // Placeholder entry for the create row; getView shows a string resource for it instead of a
      // label.
      0 -> PointList("", "", mutableListOf())
      else -> lists[pos - 1]
    }
  }

  override fun getItemId(pos: Int): Long {
    return pos.toLong()
  }

  override fun getView(pos: Int, convertView: View?, parent: ViewGroup?): View {
    // A fresh cell is inflated on every call, with no parent, and convertView is not reused.
    val view = inflater.inflate(R.layout.list_select_list_cell, null)
    val label = when (pos) {
      0 -> context.getString(R.string.create_new_list)
      else -> getItem(pos).label
    }
    view.findViewById<TextView>(R.id.listSelectorListName).text = label
    return view
  }
}
