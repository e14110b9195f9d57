// Stand-in for Amplitude's com.amplitude.api.Amplitude (com.amplitude:android-sdk), the analytics back end,
// which the registry does not serve. Holds only the members the app calls; nothing is recorded or sent.
package com.amplitude.api;

public final class Amplitude {

    private static final AmplitudeClient DEFAULT_INSTANCE = new AmplitudeClient();

    private Amplitude() {
    }

    /** The shared default client: every call returns the same one. */
    public static AmplitudeClient getInstance() {
        return DEFAULT_INSTANCE;
    }
}
