package com.jalvivo.obvibex.data.network.response.billing;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The Gson layer AutoValue generates for {@link InAppProductResponse} (written from its callers: {@code typeAdapter(gson)}
 * makes its {@code GsonTypeAdapter}; the parcel layer calls {@code super(...)}): keys as the class's {@code SerializedName}s,
 * null values and unknown keys skipped, missing numbers read as 0 and missing strings as null.
 */
abstract class $AutoValue_InAppProductResponse extends $$AutoValue_InAppProductResponse {

  $AutoValue_InAppProductResponse(int id, String productId, String purchaseToken, int purchaseState, int consumptionState, String orderId, String developerPayload, int purchaseTime) {
    super(id, productId, purchaseToken, purchaseState, consumptionState, orderId, developerPayload, purchaseTime);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<InAppProductResponse> {
    private final Gson gson;
    private volatile TypeAdapter<Integer> intAdapter;
    private volatile TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    private TypeAdapter<Integer> ints() {
      TypeAdapter<Integer> a = this.intAdapter;
      if (a == null) {
        a = this.intAdapter = gson.getAdapter(Integer.class);
      }
      return a;
    }

    private TypeAdapter<String> strings() {
      TypeAdapter<String> a = this.stringAdapter;
      if (a == null) {
        a = this.stringAdapter = gson.getAdapter(String.class);
      }
      return a;
    }

    @Override
    public void write(JsonWriter jsonWriter, InAppProductResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      ints().write(jsonWriter, object.id());
      jsonWriter.name("product_id");
      if (object.productId() == null) {
        jsonWriter.nullValue();
      } else {
        strings().write(jsonWriter, object.productId());
      }
      jsonWriter.name("purchase_token");
      if (object.purchaseToken() == null) {
        jsonWriter.nullValue();
      } else {
        strings().write(jsonWriter, object.purchaseToken());
      }
      jsonWriter.name("purchase_state");
      ints().write(jsonWriter, object.purchaseState());
      jsonWriter.name("consumption_state");
      ints().write(jsonWriter, object.consumptionState());
      jsonWriter.name("order_id");
      if (object.orderId() == null) {
        jsonWriter.nullValue();
      } else {
        strings().write(jsonWriter, object.orderId());
      }
      jsonWriter.name("developer_payload");
      if (object.developerPayload() == null) {
        jsonWriter.nullValue();
      } else {
        strings().write(jsonWriter, object.developerPayload());
      }
      jsonWriter.name("purchase_time");
      ints().write(jsonWriter, object.purchaseTime());
      jsonWriter.endObject();
    }

    @Override
    public InAppProductResponse read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      int id = 0;
      String productId = null;
      String purchaseToken = null;
      int purchaseState = 0;
      int consumptionState = 0;
      String orderId = null;
      String developerPayload = null;
      int purchaseTime = 0;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "id": {
            id = ints().read(jsonReader);
            break;
          }
          case "product_id": {
            productId = strings().read(jsonReader);
            break;
          }
          case "purchase_token": {
            purchaseToken = strings().read(jsonReader);
            break;
          }
          case "purchase_state": {
            purchaseState = ints().read(jsonReader);
            break;
          }
          case "consumption_state": {
            consumptionState = ints().read(jsonReader);
            break;
          }
          case "order_id": {
            orderId = strings().read(jsonReader);
            break;
          }
          case "developer_payload": {
            developerPayload = strings().read(jsonReader);
            break;
          }
          case "purchase_time": {
            purchaseTime = ints().read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_InAppProductResponse(id, productId, purchaseToken, purchaseState, consumptionState, orderId, developerPayload, purchaseTime);
    }
  }
}
