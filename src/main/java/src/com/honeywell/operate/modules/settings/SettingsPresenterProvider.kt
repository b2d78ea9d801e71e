package com.honeywell.operate.modules.settings

import app.common.DisplayNameView
import b.b.a.a.y_2

/**
 * Provider type passed to the kodein lookup that supplies SettingsActivity's DisplayNameView
 * presenter.
 */
class SettingsPresenterProvider : y_2<DisplayNameView>()
