/*
 * Type key used to look up the settings screen's DisplayNameView from the injector.
 */
package com.honeywell.operate.modules.settings

import app.common.DisplayNameView
import app.factories.TypeKey
import com.github.salomonbrys.kodein.TypeToken
import com.github.salomonbrys.kodein.generic

class SettingsPresenterProvider : TypeKey<DisplayNameView>(generic())
