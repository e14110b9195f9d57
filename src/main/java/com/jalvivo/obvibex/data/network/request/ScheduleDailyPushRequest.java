/*
 * Immutable value type holding one String time, created through its builder and serialized through
 * the adapter returned by typeAdapter, which the project's adapter factory looks up.
 */
package com.jalvivo.obvibex.data.network.request;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class ScheduleDailyPushRequest {
    @SerializedName("time")
    public abstract String time();

    public static Builder builder() {
        return new $AutoValue_ScheduleDailyPushRequest.Builder();
    }

    /**
     * Creates a new adapter bound to the given Gson on each call; the factory calls this whenever
     * Gson asks for this type.
     */
    public static TypeAdapter<ScheduleDailyPushRequest> typeAdapter(Gson gson) {
        return new AutoValue_ScheduleDailyPushRequest.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Builder time(String time);

        public abstract ScheduleDailyPushRequest build();
    }
}
