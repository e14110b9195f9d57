// Stand-in for Firebase Cloud Messaging's com.google.firebase.messaging.RemoteMessage
// (com.google.firebase:firebase-messaging, which the registry does not serve). Holds only the
// members the app calls: a push's string key/value data, read from the Bundle it arrives in.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public class RemoteMessage {

    private final Map<String, String> data = new LinkedHashMap<>();

    /** Keeps every String value of the bundle as the message's data. */
    public RemoteMessage(Bundle bundle) {
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof String) {
                data.put(key, (String) value);
            }
        }
    }

    public Map<String, String> getData() {
        return data;
    }
}
