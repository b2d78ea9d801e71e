// Stand-in for the view properties that the Kotlin Android Extensions plugin (not used in this
// build) generates from res/layout/activity_login_fingerprint.xml: each finds its view by id.
package kotlinx.android.synthetic.main.activity_login_fingerprint

import android.app.Fragment
import android.widget.TextView
import com.honeywell.operate.R

val Fragment.fingerprint_status: TextView
    get() = view.findViewById(R.id.fingerprint_status)
