/*
 * Shows list item cells with checkboxes and reports which positions are checked; each cell's
 * checked value is the state shared by getView, uncheckAll and getCheckedIds.
 */
package app.listeditor.actions

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import app.ui.binding.DetailBinding
import com.honeywell.operate.R
import androidx.databinding.DataBindingUtil

class CheckableListAdapter constructor(context: Context, private val inflater: LayoutInflater, var cells: List<ListItemCell>): BaseAdapter() {
    override fun getItem(position: Int): ListItemCell = cells[position]

    /**
     * The id is the position, which matches the indices that getCheckedIds returns.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getCount(): Int = cells.size

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A new binding is inflated on every call, and convertView is not reused.
        val binding = DataBindingUtil.inflate<DetailBinding>(inflater, R.layout.list_edit_list_item_cell, parent, false)
        val currentItem = getItem(position)
        binding.setViewModel(currentItem)
        binding.checkBox.isChecked = currentItem.checked.value!!
        val convertView = binding.root
        return convertView
    }

    fun uncheckAll() {
        val l = this.count
        (0..(l - 1)).forEach {
            cells[it].checked.set(false)
        }
    }

    fun getCheckedIds(): List<Int> {
        return cells
                .withIndex()
                .filter { it.value.checked.value!! }
                .map { it.index }
    }
}
