// Stand-in for Anko Commons (org.jetbrains.anko, not served on Maven Central): the one call the app
// makes, Context.runOnUiThread, which runs the block at once on the main thread, else posts it there.
@file:JvmName("ContextUtilsKt")
package org.jetbrains.anko

import android.content.Context
import android.os.Handler
import android.os.Looper

fun Context.runOnUiThread(f: Context.() -> Unit) {
    if (Looper.getMainLooper() === Looper.myLooper()) f() else Handler(Looper.getMainLooper()).post { f() }
}
