/*
 * Concrete immutable subclass of FacebookResponse, plus a Gson adapter that writes and reads the
 * object with the keys "user_id", "client_id" and "created_at". The adapter fetches Gson's Long
 * and Integer adapters lazily and caches them in volatile fields shared across calls.
 */
package com.jalvivo.obvibex.data.network.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_FacebookResponse extends $AutoValue_FacebookResponse {

  AutoValue_FacebookResponse(
      long userId,
      long clientId,
      int createdAt) {
    super(userId, clientId, createdAt);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<FacebookResponse> {

    private final Gson gson;
    /**
     * One cached Long adapter serves both user_id and client_id.
     */
    private volatile TypeAdapter<Long> longAdapter;
    private volatile TypeAdapter<Integer> intAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, FacebookResponse object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // All three members are always written, because the primitive accessors cannot return null.
      jsonWriter.beginObject();
      jsonWriter.name("user_id");
      TypeAdapter<Long> longAdapter = this.longAdapter;
      if (longAdapter == null) {
        longAdapter = this.longAdapter = gson.getAdapter(Long.class);
      }
      // The primitive long is boxed to Long to pass through the adapter.
      longAdapter.write(jsonWriter, object.userId());
      jsonWriter.name("client_id");
      TypeAdapter<Long> longAdapter1 = this.longAdapter;
      if (longAdapter1 == null) {
        longAdapter1 = this.longAdapter = gson.getAdapter(Long.class);
      }
      longAdapter1.write(jsonWriter, object.clientId());
      jsonWriter.name("created_at");
      TypeAdapter<Integer> intAdapter = this.intAdapter;
      if (intAdapter == null) {
        intAdapter = this.intAdapter = gson.getAdapter(Integer.class);
      }
      intAdapter.write(jsonWriter, object.createdAt());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public FacebookResponse read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null gives a null response object.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Primitive defaults: any key that is missing or null leaves its value at 0.
      long userId = 0;
      long clientId = 0;
      int createdAt = 0;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null member values are consumed and skipped, which also keeps the unboxing below from
        // seeing null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "user_id": {
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
              longAdapter = this.longAdapter = gson.getAdapter(Long.class);
            }
            userId = longAdapter.read(jsonReader);
            break;
          }
          case "client_id": {
            TypeAdapter<Long> longAdapter1 = this.longAdapter;
            if (longAdapter1 == null) {
              longAdapter1 = this.longAdapter = gson.getAdapter(Long.class);
            }
            clientId = longAdapter1.read(jsonReader);
            break;
          }
          case "created_at": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = this.intAdapter = gson.getAdapter(Integer.class);
            }
            // With Gson's built-in Integer adapter, a number outside int range fails with an
            // exception rather than being truncated.
            createdAt = intAdapter.read(jsonReader);
            break;
          }
          // Unrecognized keys are skipped whole.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // For example, {"user_id":5,"created_at":null,"x":[1]} yields userId 5, clientId 0 and
      // createdAt 0.
      return new AutoValue_FacebookResponse(
          userId,
          clientId,
          createdAt);
    }
  }

}
