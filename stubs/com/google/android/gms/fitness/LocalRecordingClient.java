// Stand-in for the Recording API's com.google.android.gms.fitness.LocalRecordingClient
// (com.google.android.gms:play-services-fitness, which the registry does not serve). The real client
// reads what the phone's on-device step recording holds; this stand-in records no steps, so every read
// answers done with no data points. Holds only the members the app calls.
package com.google.android.gms.fitness;

import com.google.android.gms.fitness.request.LocalDataReadRequest;
import com.google.android.gms.fitness.result.LocalDataReadResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class LocalRecordingClient {

    LocalRecordingClient() {
    }

    /** Answers with a response that holds no data points. */
    public Task<LocalDataReadResponse> readData(LocalDataReadRequest request) {
        return Tasks.forResult(new LocalDataReadResponse());
    }
}
