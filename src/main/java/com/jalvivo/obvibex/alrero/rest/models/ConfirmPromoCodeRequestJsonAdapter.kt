/*
 * Converts ConfirmPromoCodeRequest to and from a JSON object with Moshi. fromJson walks the
 * object's keys and matches each against options by index. It stores matched strings in local
 * variables, skips unknown keys, and after endObject builds the request, throwing if either key
 * was absent. toJson writes both keys in a fixed order through the one shared string adapter.
 */
package com.jalvivo.obvibex.alrero.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("UNUSED_ANONYMOUS_PARAMETER")
internal class ConfirmPromoCodeRequestJsonAdapter(moshi: Moshi) :
  JsonAdapter<ConfirmPromoCodeRequest>() {
  /**
   * The index order here must match the when branches in fromJson: 0 is "code" and 1 is "token".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code",
      "token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  override fun fromJson(reader: JsonReader): ConfirmPromoCodeRequest {
    var code: String? = null
    var jwtToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here, as a separate error from the missing-key failure
        // raised after the loop.
        0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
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

  override fun toString(): String =
      buildString(45) { append("GeneratedJsonAdapter(ConfirmPromoCodeRequest)") }
}
