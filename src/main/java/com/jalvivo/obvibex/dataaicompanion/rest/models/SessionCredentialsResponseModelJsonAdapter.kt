/*
 * Converts SessionCredentialsResponseModel to and from a JSON object with the keys token and
 * api_key. One String adapter serves both fields. Reading requires each key to be present with a
 * non-null string and skips any other key. Writing emits both keys in a fixed order.
 */
package com.jalvivo.obvibex.dataaicompanion.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

internal class SessionCredentialsResponseModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SessionCredentialsResponseModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("token", "api_key")

  /**
   * Shared by token and api_key, although the last argument names only token.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  override fun fromJson(reader: JsonReader): SessionCredentialsResponseModel {
    var token: String? = null
    var apiKey: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
            reader)

        // A JSON null for api_key is reported under both the Kotlin name apiKey and the JSON name
        // api_key.
        1 -> apiKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apiKey",
            "api_key", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SessionCredentialsResponseModel(
        token = token ?: throw Util.missingProperty("token", "token", reader),
        apiKey = apiKey ?: throw Util.missingProperty("apiKey", "api_key", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SessionCredentialsResponseModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.name("api_key")
    stringAdapter.toJson(writer, value_.apiKey)
    writer.endObject()
  }

  /**
   * 53 is the exact length of the result: 21 for the prefix, 31 for the class name and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("SessionCredentialsResponseModel").append(')') }
}
