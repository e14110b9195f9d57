/*
 * Options type for the sign-in API; SignInClientBuilder.buildClient casts its options argument to
 * it.
 */
package app.auth.signin;

public final class SignInApiOptions implements com.google.android.gms.common.api.Api.ApiOptions {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
