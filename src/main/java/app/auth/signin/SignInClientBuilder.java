/*
 * Client builder for the sign-in API. The Play services Api framework hands it the context,
 * looper, client settings, options, connection callbacks and failure listener.
 */
package app.auth.signin;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.ClientSettings;

import com.google.android.gms.common.api.GoogleApiClient;

public final class SignInClientBuilder extends com.google.android.gms.common.api.Api.AbstractClientBuilder {
    @Override
    public final com.google.android.gms.common.api.Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options, GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener listener) {
        // Options of any other type fail this cast with ClassCastException.
        SignInApiOptions signInApiOptions = (SignInApiOptions) options;
        throw null;
    }
}
