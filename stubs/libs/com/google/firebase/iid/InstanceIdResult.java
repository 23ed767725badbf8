// Stand-in for Firebase Instance ID (com.google.firebase.iid), a push and identity service that no
// registry serves here: a plain stand-in that connects nowhere, with only the members this app calls.
package com.google.firebase.iid;

/** The instance's push token. */
public class InstanceIdResult {

    private final String token;

    InstanceIdResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
