// Stand-in for the App Center SDK's AppCenter: the real one sends start-up and crash logs to a
// public host, which this workplace must not contact. This one only records that it was started
// and sends nothing. Only the members the app calls.
package com.microsoft.appcenter;

import android.app.Application;

public final class AppCenter {
    private static boolean configured;

    private AppCenter() {
    }

    public static synchronized boolean isConfigured() {
        return configured;
    }

    public static synchronized void start(Application application, String appSecret, Class<?>... services) {
        configured = true;
    }
}
