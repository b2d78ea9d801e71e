/*
 * Presents a list of LegendCell objects as a BaseAdapter. The count and items come straight from
 * cells, and each item's ID is its position. getView inflates the legend row layout through data
 * binding and hands that row its cell as item data. The presenter is held alongside for readers of
 * trendData.
 */
package app.trend.event

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import app.trend.presenter.ChartPresenter
import app.ui.binding.ListItemBinding
import com.honeywell.operate.R

class LegendAdapter(context: Context,
                    private val inflater: LayoutInflater,
                    var cells: ArrayList<LegendCell>)
    : BaseAdapter()
{
    /**
     * Must be assigned before trendData is read, because reading a lateinit property before
     * assignment throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ChartPresenter

    override fun getItem(position: Int): Any
    {
        return cells[position]
    }

    override fun getItemId(position: Int): Long
    {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View
    {
        // attachToParent is false because the AdapterView adds the returned root itself.
        val binding = DataBindingUtil.inflate<ListItemBinding>(inflater, R.layout.fragment_legendcell, parent, false)

        val cellViewModel = cells[position]

        binding.setItemData(cellViewModel)
        return binding.root
    }

    /** The presenter, by the name the legend consumer reads it. */
    val trendData: ChartPresenter? get() = viewModel

    override fun getCount(): Int
    {
        return cells.size
    }
}
