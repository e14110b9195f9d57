// Stand-in for Amplitude's com.amplitude.api.AmplitudeDeviceIdCallback (com.amplitude:android-sdk), the
// analytics back end's device id callback; the registry does not serve the SDK.
package com.amplitude.api;

public interface AmplitudeDeviceIdCallback {
    void onDeviceIdReady(String deviceId);
}
