package app.assets

import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.honeywell.operate.R
import com.honeywell.operate.modules.summary.SummaryActivity

class TitleWidthListener(private val activity: SummaryActivity) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        activity.findViewById<TextView>(R.id.titleText).run {
            // Keeps the title clear of the arrow on every layout pass. For example, a 300 px row
            // with a 40 px arrow gives a 260 px limit.
            // set only when it changes: setting it asks for another layout pass, and so on without end
            (activity.findViewById<LinearLayout>(R.id.showFilter).width - activity.findViewById<ImageView>(R.id.dropArrow).width).let { if (it != maxWidth) maxWidth = it }
        }
    }
}
