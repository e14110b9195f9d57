/*
 * Reads and writes WeltenexAuthModel as a JSON object with one required string field,
 * access_token, using a single string adapter. fromJson keeps the field in a nullable local and
 * skips every other name. It builds the model only after the object is closed, so a missing field
 * is found only once the whole object has been read.
 */
package com.jalvivo.obvibex.data.weltenex.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class WeltenexAuthModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WeltenexAuthModel>() {
  /**
   * selectName returns index 0 for access_token and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("access_token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "accessToken")

  override fun fromJson(reader: JsonReader): WeltenexAuthModel {
    var accessToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws at once. A repeated key overwrites the earlier value.
        0 -> accessToken = stringAdapter.fromJson(reader) ?: throw unexpectedNull("accessToken",
            "access_token", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key throws here after the whole object was consumed; for example, {"token":"x"}
    // fails at this point.
    return WeltenexAuthModel(
        accessToken = accessToken ?: throw missingProperty("accessToken", "access_token", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: WeltenexAuthModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("access_token")
    stringAdapter.toJson(writer, value_.accessToken)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("WeltenexAuthModel").append(')') }
}
