/*
 * Converts InAppProductResponse values to and from JSON objects and stores their eight properties
 * with value equality and a builder. The Gson adapter fetches Gson's Integer and String adapters
 * on first use and writes every key on each call. On read it fills eight locals as keys arrive,
 * then passes them to the concrete class's constructor. The value layer keeps the properties in
 * final fields, and equals and hashCode cover the same eight. Its builder refuses to build until
 * all four int properties are set, while the four strings may stay null.
 */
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

  /**
   * Passes all eight values straight up to the value layer; this layer adds no state of its own.
   */
  $AutoValue_InAppProductResponse(int id, String productId, String purchaseToken, int purchaseState, int consumptionState, String orderId, String developerPayload, int purchaseTime) {
    super(id, productId, purchaseToken, purchaseState, consumptionState, orderId, developerPayload, purchaseTime);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<InAppProductResponse> {
    private final Gson gson;
    /**
     * Filled on first use by ints() and strings() rather than in the constructor; volatile so a
     * value stored by one thread is seen by another.
     */
    private volatile TypeAdapter<Integer> intAdapter;
    private volatile TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    private TypeAdapter<Integer> ints() {
      // The volatile is read once into a local so the null check and the return see the same
      // adapter; two threads may both fetch it, and the later store simply replaces the earlier.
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
      // A null response becomes a JSON null rather than an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      // The int is boxed and handed to Gson's Integer adapter, which writes it as a JSON number.
      ints().write(jsonWriter, object.id());
      jsonWriter.name("product_id");
      // Null strings are written as an explicit JSON null, so every call emits all eight keys;
      // read skips those nulls, which leaves the field null, so writing then reading gives back an
      // equal object.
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
      // A top-level JSON null is consumed and yields a null response, matching what write emits
      // for null.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Each local keeps its start value unless its key appears; if a key appears twice, the later
      // value wins, as each case just overwrites.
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
        // A JSON null under any key is consumed and ignored, so the local keeps its start value;
        // this also means the Integer adapter below never returns null, so unboxing into an int
        // cannot throw.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys match the JSON names exactly and case-sensitively; a camelCase key such as
        // productId falls to default.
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
            // skipValue discards the whole value, including a nested object or array, so parsing
            // resumes at the next key.
            jsonReader.skipValue();
          }
        }
      }
      // endObject consumes the closing brace so the caller's reader continues after this object;
      // the eight locals then go to the constructor in declaration order.
      jsonReader.endObject();
      return new AutoValue_InAppProductResponse(id, productId, purchaseToken, purchaseState, consumptionState, orderId, developerPayload, purchaseTime);
    }
  }
}

/**
 * The value class AutoValue generates for {@link InAppProductResponse} (written from its callers: the parcel and Gson
 * layers above it call {@code super(...)}, {@code builder()} makes {@code new $$AutoValue_InAppProductResponse.Builder()}):
 * the eight properties, value equality and the builder. Strings may be null, as the Gson adapter reads missing keys.
 */
abstract class $$AutoValue_InAppProductResponse extends InAppProductResponse {

  /**
   * Fields are final and set only by the constructor, so a built response never changes; the
   * strings are kept as given, null included.
   */
  private final int id;
  private final String productId;
  private final String purchaseToken;
  private final int purchaseState;
  private final int consumptionState;
  private final String orderId;
  private final String developerPayload;
  private final int purchaseTime;

  $$AutoValue_InAppProductResponse(int id, String productId, String purchaseToken, int purchaseState, int consumptionState, String orderId, String developerPayload, int purchaseTime) {
    this.id = id;
    this.productId = productId;
    this.purchaseToken = purchaseToken;
    this.purchaseState = purchaseState;
    this.consumptionState = consumptionState;
    this.orderId = orderId;
    this.developerPayload = developerPayload;
    this.purchaseTime = purchaseTime;
  }

  @Override
  public int id() {
    return id;
  }

  @Override
  public String productId() {
    return productId;
  }

  @Override
  public String purchaseToken() {
    return purchaseToken;
  }

  @Override
  public int purchaseState() {
    return purchaseState;
  }

  @Override
  public int consumptionState() {
    return consumptionState;
  }

  @Override
  public String orderId() {
    return orderId;
  }

  @Override
  public String developerPayload() {
    return developerPayload;
  }

  @Override
  public int purchaseTime() {
    return purchaseTime;
  }

  @Override
  public String toString() {
    return "InAppProductResponse{"
        + "id=" + id
        + ", " + "productId=" + productId
        + ", " + "purchaseToken=" + purchaseToken
        + ", " + "purchaseState=" + purchaseState
        + ", " + "consumptionState=" + consumptionState
        + ", " + "orderId=" + orderId
        + ", " + "developerPayload=" + developerPayload
        + ", " + "purchaseTime=" + purchaseTime
        + "}";
  }

  /**
   * Compares against any InAppProductResponse through its accessors, ints with == and strings with
   * a null-aware equals, so two nulls match and a null never matches a non-null string.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof InAppProductResponse) {
      InAppProductResponse that = (InAppProductResponse) o;
      return this.id == that.id()
          && (this.productId == null ? that.productId() == null : this.productId.equals(that.productId()))
          && (this.purchaseToken == null ? that.purchaseToken() == null : this.purchaseToken.equals(that.purchaseToken()))
          && this.purchaseState == that.purchaseState()
          && this.consumptionState == that.consumptionState()
          && (this.orderId == null ? that.orderId() == null : this.orderId.equals(that.orderId()))
          && (this.developerPayload == null ? that.developerPayload() == null : this.developerPayload.equals(that.developerPayload()))
          && this.purchaseTime == that.purchaseTime();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each property in turn is XORed in and followed by a multiply by 1000003, except after the
    // last, so the order of properties changes the result; null strings add 0.
    int h = 1000003;
    h ^= id;
    h *= 1000003;
    h ^= (productId == null) ? 0 : productId.hashCode();
    h *= 1000003;
    h ^= (purchaseToken == null) ? 0 : purchaseToken.hashCode();
    h *= 1000003;
    h ^= purchaseState;
    h *= 1000003;
    h ^= consumptionState;
    h *= 1000003;
    h ^= (orderId == null) ? 0 : orderId.hashCode();
    h *= 1000003;
    h ^= (developerPayload == null) ? 0 : developerPayload.hashCode();
    h *= 1000003;
    h ^= purchaseTime;
    return h;
  }

  /**
   * The four int properties are held as Integer so that an unset one stays null and build can tell
   * it apart from a set 0; the strings are never checked.
   */
  static final class Builder extends InAppProductResponse.Builder {
    private Integer id;
    private String productId;
    private String purchaseToken;
    private Integer purchaseState;
    private Integer consumptionState;
    private String orderId;
    private String developerPayload;
    private Integer purchaseTime;

    Builder() {
    }

    @Override
    public InAppProductResponse.Builder id(int value) {
      this.id = value;
      return this;
    }

    @Override
    public InAppProductResponse.Builder productId(String value) {
      this.productId = value;
      return this;
    }

    @Override
    public InAppProductResponse.Builder purchaseToken(String value) {
      this.purchaseToken = value;
      return this;
    }

    @Override
    public InAppProductResponse.Builder purchaseState(int value) {
      this.purchaseState = value;
      return this;
    }

    @Override
    public InAppProductResponse.Builder consumptionState(int value) {
      this.consumptionState = value;
      return this;
    }

    @Override
    public InAppProductResponse.Builder orderId(String value) {
      this.orderId = value;
      return this;
    }

    @Override
    public InAppProductResponse.Builder developerPayload(String value) {
      this.developerPayload = value;
      return this;
    }

    @Override
    public InAppProductResponse.Builder purchaseTime(int value) {
      this.purchaseTime = value;
      return this;
    }

    @Override
    public InAppProductResponse build() {
      // Names of unset int properties are appended in a fixed order, each with a leading space.
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.purchaseState == null) {
        missing += " purchaseState";
      }
      if (this.consumptionState == null) {
        missing += " consumptionState";
      }
      if (this.purchaseTime == null) {
        missing += " purchaseTime";
      }
      if (!missing.isEmpty()) {
        // With only id and purchaseTime set, missing is " purchaseState consumptionState" and the
        // message reads "Missing required properties: purchaseState consumptionState".
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // All four Integers are non-null by now, so unboxing them into the constructor's int
      // parameters cannot throw; the builder keeps its values, so build can be called again.
      return new AutoValue_InAppProductResponse(id, productId, purchaseToken, purchaseState, consumptionState, orderId, developerPayload, purchaseTime);
    }
  }
}
