package app.auth.signin;

import android.content.Context;
import android.os.Looper;

import apicommon.ClientSettings;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Builds sign-in clients; options must be a SignInApiOptions or the cast throws
 * ClassCastException.
 */
public final class SignInClientBuilder extends com.google.android.gms.common.api.a_2.a_3 {
    @Override
    public final com.google.android.gms.common.api.a_2.f_2 a(Context context, Looper looper, ClientSettings clientSettings, Object options, GoogleApiClient.a_2 callbacks, GoogleApiClient.b_2 listener) {
        SignInApiOptions signInApiOptions = (SignInApiOptions) options;
        throw null;
    }
}
