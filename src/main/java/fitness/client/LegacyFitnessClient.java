/*
 * Second GoogleApi subclass, marked deprecated, that adds no behaviour; FitnessDataClient builds
 * it with l1_2.F and sends only readData through its doRead.
 */
package fitness.client;

import android.content.Context;

@Deprecated
public final class LegacyFitnessClient extends com.google.android.gms.common.api.GoogleApi<com.google.android.gms.common.api.Api.ApiOptions.HasGoogleSignInAccountOptions> {
    public LegacyFitnessClient(Context context, com.google.android.gms.common.api.Api api, com.google.android.gms.common.api.Api.ApiOptions options, com.google.android.gms.common.api.GoogleApi.Settings settings) {
        super(context, api, options, settings);
    }
}
