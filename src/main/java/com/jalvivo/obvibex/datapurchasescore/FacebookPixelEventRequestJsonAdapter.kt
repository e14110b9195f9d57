/*
 * Converts FacebookPixelEventRequest to and from JSON. fromJson reads "data" and
 * "test_event_code", skips other names, and records in mask0 which defaulted parameters were
 * present. When all of them were present, it calls the primary constructor. Otherwise it uses a
 * reflected defaults constructor, which it looks up once and caches in constructorRef. toJson
 * writes both keys in order.
 */
package com.jalvivo.obvibex.datapurchasescore

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class FacebookPixelEventRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FacebookPixelEventRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "test_event_code")

  private val dataAdapter: JsonAdapter<List<FacebookPixelEventRequest.Event>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      FacebookPixelEventRequest.Event::class.java), emptySet(), "data")

  private val testEventCodeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "testEventCode")

  /**
   * Volatile, so that threads see the cached constructor; two threads racing here may each look it
   * up, but they store equivalent constructors.
   */
  @Volatile
  private var constructorRef: Constructor<FacebookPixelEventRequest>? = null

  public override fun fromJson(reader: JsonReader): FacebookPixelEventRequest {
    var data: List<FacebookPixelEventRequest.Event>? = null
    var testEventCode: String? = null
    // All bits start set, meaning "use the default"; bit 1 stands for testEventCode, the parameter
    // at index 1.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for "data" throws here through Util.missingProperty.
        0 -> {
          data = dataAdapter.fromJson(reader) ?: throw Util.missingProperty("data_", "data",
              reader)
        }
        1 -> {
          testEventCode = testEventCodeAdapter.fromJson(reader)
          // testEventCode was present, so its default is not used
          mask0 = mask0 and (1 shl 1).inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"data":[],"test_event_code":null} clears bit 1, giving -3, which is (1 shl
    // 1).inv(), so the plain constructor runs with testEventCode null. When the key is absent,
    // mask0 stays -1 and the defaults constructor applies the declared default.
    if (mask0 == (1 shl 1).inv()) {
      return FacebookPixelEventRequest(
          data = data ?: throw Util.unexpectedNull("data_", "data", reader),
          testEventCode = testEventCode
      )
    }
    // Absent parameters get their defaults through the synthetic defaults constructor
    val localConstructor: Constructor<FacebookPixelEventRequest> = this.constructorRef
        ?: FacebookPixelEventRequest::class.java.getDeclaredConstructor(List::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
    return localConstructor.newInstance(
        data ?: throw Util.unexpectedNull("data_", "data", reader),
        testEventCode,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value: FacebookPixelEventRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.name("test_event_code")
    testEventCodeAdapter.toJson(writer, value.testEventCode)
    writer.endObject()
  }

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("FacebookPixelEventRequest").append(')')
    }
}
