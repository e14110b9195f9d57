package fitness.client;

import android.content.Context;

/**
 * Client for insertData and readSessions. readData uses LegacyFitnessClient instead.
 */
public final class FitnessApiClient extends com.google.android.gms.common.api.b_2<com.google.android.gms.common.api.a_2.d_2.b_2> {
    public FitnessApiClient(Context context, com.google.android.gms.common.api.a_2 api, com.google.android.gms.common.api.a_2.d_2 options, com.google.android.gms.common.api.b_2.a_2 settings) {
        super(context, api, options, settings);
    }
}
