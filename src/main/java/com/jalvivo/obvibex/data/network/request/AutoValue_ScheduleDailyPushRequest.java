/*
 * Concrete immutable subclass of the ScheduleDailyPushRequest value type, plus a Gson adapter that
 * turns it into and out of a JSON object with a single "time" member. Both directions fetch Gson's
 * String adapter lazily and reuse it after the first call.
 */
package com.jalvivo.obvibex.data.network.request;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ScheduleDailyPushRequest extends $AutoValue_ScheduleDailyPushRequest {

  AutoValue_ScheduleDailyPushRequest(
      String time) {
    super(time);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ScheduleDailyPushRequest> {

    private final Gson gson;
    /**
     * Volatile so a lazily fetched adapter set by one thread is seen by others; if two threads
     * race, both just fetch an adapter from Gson and one write wins.
     */
    private volatile TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ScheduleDailyPushRequest object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("time");
      // A null time becomes an explicit JSON null value rather than going through the String
      // adapter.
      if (object.time() == null) {
        jsonWriter.nullValue();
      } else {
        // Copies the field into a local first, so the null check and the write below use the same
        // reference.
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.time());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ScheduleDailyPushRequest read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null gives a null request, not an object with a null time.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String time = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Members whose value is null are consumed and skipped, so time keeps its null default.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "time": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            time = stringAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown member names are skipped whole, including nested objects or arrays.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // For example, {"time":"a","extra":1} yields time "a", and {} yields time null.
      return new AutoValue_ScheduleDailyPushRequest(time);
    }
  }

}
