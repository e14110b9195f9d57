/*
 * GoogleApi subclass that adds no behaviour; FitnessDataClient builds one with dg1.f_2.F and an
 * AccountKey, and submits insertData and readSessions calls through its doWrite.
 */
package fitness.client;

import android.content.Context;

public final class FitnessApiClient extends com.google.android.gms.common.api.GoogleApi<com.google.android.gms.common.api.Api.ApiOptions.HasGoogleSignInAccountOptions> {
    public FitnessApiClient(Context context, com.google.android.gms.common.api.Api api, com.google.android.gms.common.api.Api.ApiOptions options, com.google.android.gms.common.api.GoogleApi.Settings settings) {
        super(context, api, options, settings);
    }
}
