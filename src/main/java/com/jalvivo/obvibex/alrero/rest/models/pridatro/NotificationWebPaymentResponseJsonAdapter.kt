/*
 * Reads and writes NotificationWebPaymentResponse as a JSON object with the single key webOrderId,
 * using Moshi's int adapter for the value. fromJson ignores all other keys and fails if webOrderId
 * is absent or null. toJson rejects a null response and always emits exactly that one key.
 */
package com.jalvivo.obvibex.alrero.rest.models.pridatro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

public class NotificationWebPaymentResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NotificationWebPaymentResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("webOrderId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "webOrderId")

  @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
  public override fun fromJson(reader: JsonReader): NotificationWebPaymentResponse {
    var webOrderId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Repeated keys overwrite each other, so {"webOrderId":1,"webOrderId":2} yields 2.
        0 -> webOrderId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("webOrderId",
            "webOrderId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This check runs only after the whole object is consumed. An empty object {} therefore
    // reaches this point and throws for webOrderId.
    return NotificationWebPaymentResponse(
        webOrderId = webOrderId ?: throw Util.missingProperty("webOrderId", "webOrderId", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: NotificationWebPaymentResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("webOrderId")
    intAdapter.toJson(writer, value.webOrderId)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(NotificationWebPaymentResponse)"
}
