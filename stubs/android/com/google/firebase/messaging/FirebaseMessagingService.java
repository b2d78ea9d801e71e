// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (not served on Maven Central):
// a plain Service whose message and token callbacks do nothing until a subclass overrides them.
// Nothing here talks to Firebase; whoever plays the push service (the start host) creates the
// service and calls onMessageReceived or onNewToken itself. Only the members the app uses.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    /** Called with each message the push service delivers. */
    public void onMessageReceived(RemoteMessage message) {
    }

    /** Called when the push service issues a new registration token. */
    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
