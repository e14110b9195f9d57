package com.jalvivo.obvibex.data.network.response.billing;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.a.c_2;
import com.google.gson.f_2;
import com.google.gson.v;

/**
 * Parcel order lives in AutoValue_InAppProductResponse, so a new accessor here needs a matching
 * read and write there.
 */
@AutoValue
public abstract class InAppProductResponse implements Parcelable {

    public static Builder builder() {
        return new $$AutoValue_InAppProductResponse.Builder();
    }

    public static v<InAppProductResponse> typeAdapter(f_2 gson) {
        return new $AutoValue_InAppProductResponse.GsonTypeAdapter(gson);
    }

    @c_2(a = "id")
    public abstract int id();

    @c_2(a = "product_id")
    public abstract String productId();

    @c_2(a = "purchase_token")
    public abstract String purchaseToken();

    @c_2(a = "purchase_state")
    public abstract int purchaseState();

    @c_2(a = "consumption_state")
    public abstract int consumptionState();

    @c_2(a = "order_id")
    public abstract String orderId();

    @c_2(a = "developer_payload")
    public abstract String developerPayload();

    @c_2(a = "purchase_time")
    public abstract int purchaseTime();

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
