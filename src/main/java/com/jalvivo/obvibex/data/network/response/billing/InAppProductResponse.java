/*
 * Describes an immutable in-app purchase record received from the network. Its snake_case JSON
 * keys are mapped to accessors through Gson's SerializedName. Instances come from the builder,
 * from the Gson type adapter when parsing, or from the Parcel CREATOR when passed between Android
 * components.
 */
package com.jalvivo.obvibex.data.network.response.billing;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.annotations.SerializedName;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class InAppProductResponse implements Parcelable {

    public static Builder builder() {
        return new $$AutoValue_InAppProductResponse.Builder();
    }

    /**
     * Returns the adapter Gson uses to read and write this type, built from the supplied Gson
     * instance. Callers register it so that the key names annotated below apply.
     */
    public static TypeAdapter<InAppProductResponse> typeAdapter(Gson gson) {
        return new $AutoValue_InAppProductResponse.GsonTypeAdapter(gson);
    }

    @SerializedName("id")
    public abstract int id();

    @SerializedName("product_id")
    public abstract String productId();

    @SerializedName("purchase_token")
    public abstract String purchaseToken();

    @SerializedName("purchase_state")
    public abstract int purchaseState();

    @SerializedName("consumption_state")
    public abstract int consumptionState();

    @SerializedName("order_id")
    public abstract String orderId();

    @SerializedName("developer_payload")
    public abstract String developerPayload();

    @SerializedName("purchase_time")
    public abstract int purchaseTime();

    /**
     * Each setter mirrors the accessor of the same name, and build() returns the finished
     * immutable object.
     */
    @AutoValue.Builder
    public static abstract class Builder {

        public abstract Builder id(int value);

        public abstract Builder productId(String value);

        public abstract Builder purchaseToken(String value);

        public abstract Builder purchaseState(int value);

        public abstract Builder consumptionState(int value);

        public abstract Builder orderId(String value);

        public abstract Builder developerPayload(String value);

        public abstract Builder purchaseTime(int value);

        public abstract InAppProductResponse build();
    }
}
