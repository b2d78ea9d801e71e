/*
 * Shows the settings screen by binding an injected DisplayNameView presenter to the
 * activity_settings layout, and disposes the presenter when the activity is destroyed.
 */
package com.honeywell.operate.modules.settings

import android.os.Bundle
import app.activity.LoggedInActivity
import app.ui.binding.ItemBaseBinding
import app.common.DisplayNameView
import com.honeywell.operate.R
import androidx.databinding.DataBindingUtil

class SettingsActivity: LoggedInActivity() {

    /**
     * Resolved from injector by the SettingsPresenterProvider key with no tag; presenter is first
     * read in onCreate, after super.onCreate.
     */
    private val presenterHolder = injector.Instance(SettingsPresenterProvider(), null)
    private val presenter: DisplayNameView by presenterHolder

    private var binding: ItemBaseBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ItemBaseBinding>(this, R.layout.activity_settings)
        binding?.setViewModel(presenter)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.dispose()
    }
}
