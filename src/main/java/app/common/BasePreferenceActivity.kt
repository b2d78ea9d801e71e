package app.common

import android.content.res.Configuration
import android.os.Bundle
import android.preference.PreferenceActivity
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import w.a.c.g
import w.a.c.h

/**
 * Sends content, menu and lifecycle calls through one shared delegate instead of handling them
 * directly.
 */
abstract class BasePreferenceActivity : PreferenceActivity() {

	/**
	 * Created once, on first call, from this activity and its window.
	 */
	private val lazyDelegate: g by lazy {
		h(this, window, null)
	}

	fun getDelegate(): g {
		return lazyDelegate
	}

	override fun addContentView(view: View, params: ViewGroup.LayoutParams) {
		getDelegate().c(view, params)
	}

	override fun getMenuInflater(): MenuInflater {
		return getDelegate().f()
	}

	override fun invalidateOptionsMenu() {
		getDelegate().i()
	}

	override fun onConfigurationChanged(newConfig: Configuration) {
		super.onConfigurationChanged(newConfig)
		getDelegate().j(newConfig)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		// The delegate runs before super.onCreate here, while the other callbacks call super
		// first.
		getDelegate().h()
		getDelegate().k(savedInstanceState)
		super.onCreate(savedInstanceState)
	}

	override fun onDestroy() {
		super.onDestroy()
		getDelegate().l()
	}

	override fun onPostCreate(savedInstanceState: Bundle?) {
		super.onPostCreate(savedInstanceState)
		getDelegate().m(savedInstanceState)
	}

	override fun onPostResume() {
		super.onPostResume()
		getDelegate().n()
	}

	override fun onStop() {
		super.onStop()
		getDelegate().q()
	}

	override fun onTitleChanged(title: CharSequence, color: Int) {
		super.onTitleChanged(title, color)
		getDelegate().w(title)
	}

	/**
	 * Content views go only through the delegate; super.setContentView is never called.
	 */
	override fun setContentView(layoutResID: Int) {
		getDelegate().s(layoutResID)
	}

	override fun setContentView(view: View) {
		getDelegate().t(view)
	}

	override fun setContentView(view: View, params: ViewGroup.LayoutParams) {
		getDelegate().u(view, params)
	}
}
