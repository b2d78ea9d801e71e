/*
 * Provides KeyboardManager to a no-argument Kodein binding without touching scope, so it depends
 * on nothing else being bound.
 */
package app.factories

import app.bratanex.KeyboardManager
import com.github.salomonbrys.kodein.bindings.NoArgBindingKodein
import com.github.salomonbrys.kodein.instance

internal object SimpleServiceFactory : (NoArgBindingKodein) -> KeyboardManager {
    override fun invoke(scope: NoArgBindingKodein): KeyboardManager = KeyboardManager()
}
