// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging), a push service that no
// registry serves here: a plain stand-in that connects nowhere, with only the members this app uses.
package com.google.firebase.messaging;

import java.util.Map;

/** A pushed message: its data, as key and value pairs. */
public class RemoteMessage {

    private final Map<String, String> data;

    public RemoteMessage(Map<String, String> data) {
        this.data = data;
    }

    public Map<String, String> getData() {
        return data;
    }
}
