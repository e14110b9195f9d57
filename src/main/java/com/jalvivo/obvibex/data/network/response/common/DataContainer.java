/*
 * Wraps a value with a DataState code and an optional error, so a caller receives the data, its
 * freshness and any failure together. Instances are built through builder(), which requires
 * dataState.
 */
package com.jalvivo.obvibex.data.network.response.common;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class DataContainer<T> {

    public abstract T data();

    @DataState
    public abstract int dataState();

    public abstract Throwable throwable();

    public static <T> Builder<T> builder() {
        return new AutoValue_DataContainer.Builder<>();
    }

    @AutoValue.Builder
    public abstract static class Builder<T> {

        public abstract Builder<T> data(T data);

        public abstract Builder<T> dataState(@DataState int dataState);

        public abstract Builder<T> throwable(Throwable throwable);

        public abstract <T> DataContainer<T> build();
    }
}
