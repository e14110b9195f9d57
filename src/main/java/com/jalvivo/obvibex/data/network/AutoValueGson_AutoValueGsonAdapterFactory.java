/*
 * Gson adapter factory that supplies the adapters of three value types and declines every other
 * type. Each check asks the value type for its own adapter, built around the Gson instance passed
 * in.
 */
package com.jalvivo.obvibex.data.network;

import com.jalvivo.obvibex.data.network.request.ScheduleDailyPushRequest;
import com.jalvivo.obvibex.data.network.response.FacebookResponse;
import com.jalvivo.obvibex.data.network.response.billing.InAppProductResponse;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

public final class AutoValueGson_AutoValueGsonAdapterFactory extends AutoValueGsonAdapterFactory {
  @Override
  public <T> TypeAdapter<T> create(Gson gson,
      TypeToken<T> type) {
    Class<? super T> rawType = type.getRawType();
    // isAssignableFrom also matches subclasses, so a request for a concrete subclass of
    // FacebookResponse gets this same adapter.
    if (FacebookResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) FacebookResponse.typeAdapter(gson);
    }
    if (InAppProductResponse.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) InAppProductResponse.typeAdapter(gson);
    }
    if (ScheduleDailyPushRequest.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) ScheduleDailyPushRequest.typeAdapter(gson);
    }
    // Returning null tells Gson this factory cannot handle the type, so Gson asks the next
    // registered factory.
    return null;
  }
}
