/*
 * Supplies the sign-in account that the fitness API clients use as their options. Keys with the
 * same account compare equal, and so do keys whose accounts are both null. The constructor stores
 * null instead of the account when googleSignInAccount.d equals "<<default account>>" and the
 * device reports the "cn.google" system feature.
 */
package fitness.client;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import com.google.android.gms.common.internal.Objects;

public final class AccountKey implements com.google.android.gms.common.api.Api.ApiOptions.HasGoogleSignInAccountOptions {
    public final GoogleSignInAccount account;

    public AccountKey(Context context, GoogleSignInAccount googleSignInAccount) {
        // googleSignInAccount must not be null, because its d field is read before anything else.
        this.account = "<<default account>>".equals(googleSignInAccount.d) && context.getPackageManager().hasSystemFeature("cn.google") ? null : googleSignInAccount;
    }

    @Override
    public final GoogleSignInAccount getGoogleSignInAccount() {
        return this.account;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            return (obj instanceof AccountKey) && Objects.equal(((AccountKey) obj).account, this.account);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        GoogleSignInAccount googleSignInAccount = this.account;
        if (googleSignInAccount != null) {
            // A null account hashes to 0, which agrees with equals, since Objects.equal treats two
            // null accounts as equal.
            return googleSignInAccount.hashCode();
        }
        return 0;
    }
}
