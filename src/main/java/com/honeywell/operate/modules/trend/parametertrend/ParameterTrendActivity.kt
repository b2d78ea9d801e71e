/*
 * Shows a trend chart for one point parameter that arrives in the launching intent. onCreate
 * builds a TrendSettings with a single plot from the DetailNavigationArgs, passes it to a new
 * TrendFragment as pendingSections, adds that fragment to the layout and shows the point name in
 * the title view. Orientation changes that reach this activity are forwarded to the same fragment.
 */
package com.honeywell.operate.modules.trend.parametertrend

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.activity.BaseActivity
import app.bratanex.DetailNavigationArgs
import app.trend.TrendFragment
import app.trend.TrendPlotSettings
import app.trend.TrendSettings
import com.google.gson.JsonObject
import com.honeywell.operate.R
import com.honeywell.operate.entities.MetaData
import com.honeywell.operate.entities.TrendRangeMode
import com.honeywell.operate.entities.TrendScaleMode

class ParameterTrendActivity : BaseActivity() {
	
	lateinit var trendFragment: TrendFragment

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		
		setContentView(R.layout.activity_parameter_trend)
		
		// The args give the point, the param and optional metadata text, which feed the single
		// plot built below.
		val args= intent.getParcelableExtra<DetailNavigationArgs>("DetailNavigationArgs") as DetailNavigationArgs
				
		//use a default settings object
		val settings = TrendSettings().apply {
			rangeMode= TrendRangeMode.single
			scaleMode = TrendScaleMode.auto
		}
		
		//Plot on a single point
		val plot1 = TrendPlotSettings().apply {
			point = args.point
			param= args.param
			// This stores the color resource id as decimal text, not a resolved color value.
			color = R.color.hscTrendDefaultPlotColor.toString()
			// When metadata is present it is parsed as a JSON object, and any units or label it
			// lacks keeps the plot's existing default.
			args.metaData?.let {
				val d = MetaData(com.google.gson.JsonParser.parseString(it) as JsonObject)
				units = d.units ?: units
				label = d.label ?: label
			}
		}
		
		// The list holds only plot1, so plots.first() in the title lookup is always this point.
		settings.plots=mutableListOf(plot1)
		
		//create fragment and assign settings
		trendFragment= TrendFragment().apply {
			pendingSections = listOf(settings)
		}
		
		//add fragment to UI
		supportFragmentManager.beginTransaction().apply {
			add(R.id.trendFragment, trendFragment)
			commit()
		}
		
		//show point name in title bar
		findViewById<View>(R.id.parameterTrendTitle).apply {
			(this as TextView).text= settings.plots.first().point
		}
		
		val toolbar = findViewById<Toolbar>(R.id.toolbar)
		
		setSupportActionBar(toolbar)
		// The toolbar title is blanked because the point name is shown in the separate
		// parameterTrendTitle view.
		supportActionBar?.title = ""
		
	}
	
	override fun onConfigurationChanged(newConfig: Configuration) {
		super.onConfigurationChanged(newConfig)
		
		newConfig?.let {
			// trendFragment is assigned in onCreate, so this relies on onCreate having run before
			// any configuration change arrives.
			trendFragment.setLevel(it.orientation)
		}
	}
	
}
