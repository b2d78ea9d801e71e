/*
 * Lets a PreferenceActivity use AppCompat by routing its content, menu, title and lifecycle calls
 * through an AppCompatDelegate. onCreate installs the view factory and creates the delegate before
 * super runs, while the post-create, resume, configuration, stop and destroy hooks call super
 * first and then the delegate. setContentView and addContentView skip super entirely, so all
 * content goes through the delegate.
 */
package app.common

import android.content.res.Configuration
import android.os.Bundle
import android.preference.PreferenceActivity
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate

abstract class BasePreferenceActivity : PreferenceActivity() {

	/**
	 * Created once on first access and reused, so every override talks to the same delegate.
	 */
	private val lazyDelegate: AppCompatDelegate by lazy {
		AppCompatDelegate.create(this, null)
	}

	fun getDelegate(): AppCompatDelegate {
		return lazyDelegate
	}

	override fun addContentView(view: View, params: ViewGroup.LayoutParams) {
		getDelegate().addContentView(view, params)
	}

	override fun getMenuInflater(): MenuInflater {
		return getDelegate().getMenuInflater()
	}

	override fun invalidateOptionsMenu() {
		getDelegate().invalidateOptionsMenu()
	}

	override fun onConfigurationChanged(newConfig: Configuration) {
		super.onConfigurationChanged(newConfig)
		getDelegate().onConfigurationChanged(newConfig)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		// AppCompat requires the view factory to be installed before super.onCreate inflates any
		// views.
		getDelegate().installViewFactory()
		getDelegate().onCreate(savedInstanceState)
		super.onCreate(savedInstanceState)
	}

	override fun onDestroy() {
		super.onDestroy()
		getDelegate().onDestroy()
	}

	override fun onPostCreate(savedInstanceState: Bundle?) {
		super.onPostCreate(savedInstanceState)
		getDelegate().onPostCreate(savedInstanceState)
	}

	override fun onPostResume() {
		super.onPostResume()
		getDelegate().onPostResume()
	}

	override fun onStop() {
		super.onStop()
		getDelegate().onStop()
	}

	override fun onTitleChanged(title: CharSequence, color: Int) {
		super.onTitleChanged(title, color)
		// Passing the title on lets the delegate's action bar show it.
		getDelegate().setTitle(title)
	}

	override fun setContentView(layoutResID: Int) {
		getDelegate().setContentView(layoutResID)
	}

	override fun setContentView(view: View) {
		getDelegate().setContentView(view)
	}

	override fun setContentView(view: View, params: ViewGroup.LayoutParams) {
		getDelegate().setContentView(view, params)
	}
}
