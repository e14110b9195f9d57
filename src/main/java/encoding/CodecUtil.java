/*
 * Static helpers. One wraps a class and its ProtobufTagAnnotation in a new, mutable, single-entry
 * HashMap. The other writes a double through a Moshi JsonAdapter and JsonWriter.
 */
package encoding;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;
import java.util.HashMap;

public final class CodecUtil {
    /**
     * Each call returns a new map, so callers never share one instance.
     */
    public static HashMap singletonMap(Class cls, ProtobufTagAnnotation protobufTagAnnotation) {
        HashMap hashMap = new HashMap();
        hashMap.put(cls, protobufTagAnnotation);
        return hashMap;
    }

    // writes the value, then the given name
    public static void writeDouble(double d, JsonAdapter jsonAdapter, JsonWriter jsonWriter, String str) throws IOException {
        // Double.valueOf boxes the primitive so the generic adapter can take it.
        jsonAdapter.toJson(jsonWriter, Double.valueOf(d));
        jsonWriter.name(str);
    }
}
