// Stand-in for the Recording API's entry point com.google.android.gms.fitness.FitnessLocal
// (com.google.android.gms:play-services-fitness, which the registry does not serve). The Recording API
// is a device service that counts steps on the phone itself; this stand-in records no steps. Holds only
// the members the app calls.
package com.google.android.gms.fitness;

import android.content.Context;

public final class FitnessLocal {

    private FitnessLocal() {
    }

    public static LocalRecordingClient getLocalRecordingClient(Context context) {
        return new LocalRecordingClient();
    }
}
