/*
 * Converts ConfirmPromoCodeRequest to and from a two-key JSON object, mapping code onto "code" and
 * jwtToken onto "token". A single string adapter from Moshi serves both values. Reading accepts
 * the keys in any order and skips unknown ones, while writing always puts "code" before "token".
 */
package com.jalvivo.obvibex.datapurchasescore

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class ConfirmPromoCodeRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConfirmPromoCodeRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  override fun fromJson(reader: JsonReader): ConfirmPromoCodeRequest {
    var code: String? = null
    var jwtToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        1 -> jwtToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("jwtToken",
            "token", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An explicit null fails earlier in the loop with unexpectedNull, and an absent key fails here
    // with missingProperty, so the two errors tell the cases apart.
    return ConfirmPromoCodeRequest(
        code = code ?: throw Util.missingProperty("code", "code", reader),
        jwtToken = jwtToken ?: throw Util.missingProperty("jwtToken", "token", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ConfirmPromoCodeRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.name("token")
    stringAdapter.toJson(writer, value.jwtToken)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ConfirmPromoCodeRequest)"
}
