/*
 * Caches the encoded attributes of an instrumentation scope in a weak cache keyed by the scope
 * info. On a miss, forScope marshals the attributes as repeated KEY_VALUES messages into a byte
 * array and also builds a string form of the same marshaler. It stores both in a new
 * CachedMarshaler and caches it. Later calls with the same scope info return the cached instance
 * without marshaling again, and writeTo hands the saved key and bytes to the serializer.
 */
package app.telemetry.marshal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import caching.WeakCaches.WeakCache;
import io.opentelemetry.sdk.common.InstrumentationScopeInfo;
import io.opentelemetry.exporter.internal.marshal.MarshalerWithSize;
import io.opentelemetry.exporter.internal.marshal.MarshalerUtil;
import io.opentelemetry.exporter.internal.marshal.Serializer;
import scopeproto.FieldNumbers;

public final class CachedMarshaler extends MarshalerWithSize {
  public static final WeakCache CACHE = new WeakCache<>();
  public final byte[] bytes;
  public final String key;

  public CachedMarshaler(byte[] bytes, String key) {
    // The reported size is the raw byte count of the cached encoding, with nothing added.
    super(bytes.length);
    this.bytes = bytes;
    this.key = key;
  }

  public static CachedMarshaler forScope(InstrumentationScopeInfo value) {
    CachedMarshaler existing = (CachedMarshaler) CACHE.get(value);
    if (existing != null) {
      return existing;
    }
    KeyValueArrayMarshaler valueMarshaler =
        new KeyValueArrayMarshaler(KeyValue.fromAttributes(value.getAttributes()));
    // The buffer starts at the marshaler's computed size, so a single write fills it without
    // growing.
    ByteArrayOutputStream outputStream = new ByteArrayOutputStream(valueMarshaler.size);
    try {
      valueMarshaler.serializeTo(outputStream);
    } catch (IOException e) {
      // Writing to an in-memory stream is not expected to fail, so the checked exception becomes
      // unchecked and forScope declares none.
      throw new UncheckedIOException(
          "Serialization error, this is likely a bug in OpenTelemetry.", e);
    }
    // The attributes are serialized a second time, into a string, and that string travels with the
    // bytes into writeTo.
    String key = MarshalerUtil.serializeToString(valueMarshaler);
    CachedMarshaler cached = new CachedMarshaler(outputStream.toByteArray(), key);
    CACHE.put(value, cached);
    return cached;
  }

  @Override
  public final void writeTo(Serializer output) throws IOException {
    output.writeBytes(this.key, this.bytes);
  }

  /**
   * Marshals the key-value array as repeated KEY_VALUES messages, with its size computed once from
   * the same field and array that writeTo uses.
   */
  public static final class KeyValueArrayMarshaler extends MarshalerWithSize {
    public final KeyValue[] keyValues;

    public KeyValueArrayMarshaler(KeyValue[] keyValues) {
      super(
              MarshalerUtil.sizeMessages(
                      FieldNumbers.KEY_VALUES, keyValues));
      this.keyValues = keyValues;
    }

    @Override
    public final void writeTo(Serializer output) throws IOException {
      output.writeMessages(FieldNumbers.KEY_VALUES, this.keyValues);
    }
  }
}
