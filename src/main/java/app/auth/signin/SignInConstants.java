/*
 * Holds the sign-in API descriptor, built once in the static initializer under the name SignIn.API
 * from CLIENT_KEY and a fresh Api.ClientKey.
 */
package app.auth.signin;

import com.google.android.gms.common.api.Scope;

public final class SignInConstants {
    public static final BandUpdateState CLIENT_KEY;
    public static final com.google.android.gms.common.api.Api SIGN_IN_API;

    static {
        com.google.android.gms.common.api.Api.ClientKey clientKey = new com.google.android.gms.common.api.Api.ClientKey();
        new com.google.android.gms.common.api.Api.ClientKey();
        CLIENT_KEY = new BandUpdateState();
        new SignInClientBuilder();
        new Scope(1, "profile");
        new Scope(1, "email");
        // This is built last, after CLIENT_KEY is assigned, so the Api never gets a null key
        // object.
        SIGN_IN_API = new com.google.android.gms.common.api.Api("SignIn.API", CLIENT_KEY, clientKey);
    }
}
