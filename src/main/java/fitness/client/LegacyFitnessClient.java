package fitness.client;

import android.content.Context;

/**
 * readData still sends its requests through this client. insertData and readSessions use
 * FitnessApiClient.
 */
@Deprecated
public final class LegacyFitnessClient extends com.google.android.gms.common.api.b_2<com.google.android.gms.common.api.a_2.d_2.b_2> {
    public LegacyFitnessClient(Context context, com.google.android.gms.common.api.a_2 api, com.google.android.gms.common.api.a_2.d_2 options, com.google.android.gms.common.api.b_2.a_2 settings) {
        super(context, api, options, settings);
    }
}
