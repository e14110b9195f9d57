package fitness.client;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import kf1.n_2;

public final class AccountKey implements com.google.android.gms.common.api.a_2.d_2.b_2 {
    public final GoogleSignInAccount account;

    public AccountKey(Context context, GoogleSignInAccount googleSignInAccount) {
        // A "<<default account>>" account on a device with the "cn.google" feature is stored as
        // null. Otherwise the given account is kept.
        this.account = "<<default account>>".equals(googleSignInAccount.d) && context.getPackageManager().hasSystemFeature("cn.google") ? null : googleSignInAccount;
    }

    @Override
    public final GoogleSignInAccount b() {
        return this.account;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            return (obj instanceof AccountKey) && n_2.a(((AccountKey) obj).account, this.account);
        }
        return true;
    }

    /**
     * A null account hashes to 0, which keeps hashCode consistent with equals for keys that hold
     * null.
     */
    @Override
    public final int hashCode() {
        GoogleSignInAccount googleSignInAccount = this.account;
        if (googleSignInAccount != null) {
            return googleSignInAccount.hashCode();
        }
        return 0;
    }
}
