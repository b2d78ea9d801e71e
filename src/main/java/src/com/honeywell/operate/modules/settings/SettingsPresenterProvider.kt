package com.honeywell.operate.modules.settings

import app.common.DisplayNameView
import com.github.salomonbrys.kodein.TypeToken
import com.github.salomonbrys.kodein.generic

/**
 * Provider type passed to the kodein lookup that supplies SettingsActivity's DisplayNameView
 * presenter.
 */
class SettingsPresenterProvider : TypeToken<DisplayNameView> by generic()
