/*
 * Sign-in API options that carry no settings. Equality depends only on the type, and every
 * instance has the same hash.
 */
package app.auth.signin;

import androidx.annotation.NonNull;

import java.util.Arrays;

import apicommon.ObjectEquality;

public final class NoSignInOptions implements com.google.android.gms.common.api.Api.ApiOptions {

    @NonNull
    public static final NoSignInOptions DEFAULT_OPTIONS = new NoSignInOptions(0);

    public NoSignInOptions() {
    }

    public NoSignInOptions(int i) {
        this();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NoSignInOptions)) {
            return false;
        }
        // Only constant nulls are compared, so once the type matches, the result never depends on
        // obj.
        return ObjectEquality.equal(null, null)
                && ObjectEquality.equal(null, null)
                && ObjectEquality.equal(null, null)
                && ObjectEquality.equal(null, null)
                && ObjectEquality.equal(null, null);
    }

    @Override
    public final int hashCode() {
        // Nine fixed slots, four FALSE and five null, give every instance the same Arrays.hashCode
        // value.
        Object[] fields = new Object[9];
        Boolean unset = Boolean.FALSE;
        fields[0] = unset;
        fields[1] = unset;
        fields[2] = null;
        fields[3] = unset;
        fields[4] = unset;
        fields[5] = null;
        fields[6] = null;
        fields[7] = null;
        fields[8] = null;
        return Arrays.hashCode(fields);
    }
}
