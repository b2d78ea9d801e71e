/*
 * Static helpers that tag every message "charts": warn writes at warning level, log and logError
 * both write at error level, and logMessage writes at info level.
 */
package com.rentavan.charts;

import android.util.Log;

/**
 * Writes the chart library's messages to the Android log.
 */
public final class Diagnostics {

    private static final String TAG = "charts";

    private Diagnostics() {
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void log(String message) {
        Log.e(TAG, message);
    }

    public static void logError(String message) {
        Log.e(TAG, message);
    }

    public static void logMessage(String message) {
        Log.i(TAG, message);
    }
}
