/*
 * Immutable value type with two long ids and an int creation value, read from and written to JSON
 * through the adapter returned by typeAdapter.
 */
package com.jalvivo.obvibex.data.network.response;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class FacebookResponse {

    @SerializedName("user_id")
    public abstract long userId();

    @SerializedName("client_id")
    public abstract long clientId();

    @SerializedName("created_at")
    public abstract int createdAt();

    /**
     * Returns a new adapter bound to the given Gson; the project's adapter factory calls this for
     * FacebookResponse and its subclasses.
     */
    public static TypeAdapter<FacebookResponse> typeAdapter(Gson gson) {
        return new AutoValue_FacebookResponse.GsonTypeAdapter(gson);
    }
}
