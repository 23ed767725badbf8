// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging), a push service that no
// registry serves here: a plain stand-in that connects nowhere, with only the members this app uses.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Base of the app's push service: it is told of messages. Nothing binds to it. */
public class FirebaseMessagingService extends Service {

    /** A message has arrived. */
    public void onMessageReceived(RemoteMessage message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
