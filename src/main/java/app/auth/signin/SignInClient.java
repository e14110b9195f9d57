/*
 * Client contract for the sign-in API: callbacks for a sign-in result, account loading,
 * disconnection and connection.
 */
package app.auth.signin;

import apicommon.AccountAccessor;

import signinapi.SignInCallbacks;

public abstract interface SignInClient extends com.google.android.gms.common.api.Api.Client {
    void onSignInResult(AccountAccessor accountAccessor, boolean flag);

    void onAccountLoaded(SignInCallbacks callbacks);

    void onDisconnected();

    void onConnected();
}
