package app.factories

import app.bratanex.KeyboardManager
import b.b.a.a.k0.i

internal object SimpleServiceFactory : (i) -> Any {
    /**
     * KeyboardManager needs nothing, so scope is never read.
     */
    override fun invoke(scope: i): KeyboardManager = KeyboardManager()
}
