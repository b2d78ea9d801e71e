package org.jetbrains.anko

import android.content.Context
import android.os.Handler
import android.os.Looper

/*
 * Stand-in for the part of Anko (Kotlin helpers for Android, not on Maven Central) that the app
 * calls: running a block on the main thread.
 */

/** Runs f at once on the main thread, or posts it to the main thread from any other. */
fun Context.runOnUiThread(f: Context.() -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) f() else Handler(mainLooper).post { f() }
}
