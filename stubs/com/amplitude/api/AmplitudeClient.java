// Stand-in for Amplitude's com.amplitude.api.AmplitudeClient (com.amplitude:android-sdk), the analytics back
// end, which the registry does not serve. Holds only the members the app calls; nothing is recorded or sent.
// Like the real client it hands out a random device id, kept in memory for the life of the process.
package com.amplitude.api;

import java.util.UUID;

public class AmplitudeClient {

    private final String deviceId = UUID.randomUUID().toString();

    AmplitudeClient() {
    }

    public String getDeviceId() {
        return deviceId;
    }

    /** The device id is ready from the start, so the callback gets it at once. */
    public AmplitudeClient setDeviceIdCallback(AmplitudeDeviceIdCallback callback) {
        if (callback != null) {
            callback.onDeviceIdReady(deviceId);
        }
        return this;
    }

    /** Nothing is held, so there is nothing to upload. */
    public void uploadEvents() {
    }
}
