/*
 * Immutable map key that identifies an API connection by its Api, options and name. Equality
 * compares all three fields with ObjectChecks.equal, and the hash is built once from the same
 * three values, so keys built from equal parts match in hash-based maps.
 */
package app.signin;

import java.util.Arrays;

import app.internal.ObjectChecks;

public final class ApiKey<O extends com.google.android.gms.common.api.Api.ApiOptions> {
    public final com.google.android.gms.common.api.Api api;
    public final com.google.android.gms.common.api.Api.ApiOptions options;
    public final String name;
    /**
     * Computed in the constructor. It stays consistent with equals only while the hash codes of
     * api, options and name do not change.
     */
    public final int hash;

    public ApiKey(com.google.android.gms.common.api.Api api, com.google.android.gms.common.api.Api.ApiOptions options, String name) {
        this.api = api;
        this.options = options;
        this.name = name;
        this.hash = Arrays.hashCode(new Object[]{api, options, name});
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        // Any ApiKey passes this check whatever its type argument, because the type parameter is
        // erased at runtime.
        if (!(obj instanceof ApiKey)) {
            return false;
        }
        ApiKey other = (ApiKey) obj;
        return ObjectChecks.equal(this.api, other.api) && ObjectChecks.equal(this.options, other.options) && ObjectChecks.equal(this.name, other.name);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.hash;
    }
}
