/*
 * Holds one shared Handler that posts work to the Android main thread's looper.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;

public final class MainThread {

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static final MainThread empty = null;
}
