/*
 * Maps OneTimeTokenModel to the JSON keys ott and expires_at. fromJson collects both values into
 * nullable locals while it walks the object. It then requires each value to be present before it
 * builds the model. toJson writes ott first, then expires_at.
 */
package com.jalvivo.obvibex.user.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

@Suppress("unused")
class OneTimeTokenModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<OneTimeTokenModel>() {
  /**
   * A key's position in this list is what selectName returns: ott is 0 and expires_at is 1.
   */
  private val options: JsonReader.Options =
        JsonReader.Options.of("ott", "expires_at")

    private val oneTimeTokenAdapter: JsonAdapter<String> = moshi.adapter(kotlin.String::class.java, emptySet(), "oneTimeToken")

    /**
     * Reading yields a boxed Long, so the local in fromJson can stay null until the key is read.
     */
    private val expiresAtAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "expiresAt")

    override fun fromJson(reader: JsonReader): OneTimeTokenModel {
        var oneTimeToken: String? = null
        var expiresAt: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> oneTimeToken = oneTimeTokenAdapter.fromJson(reader) ?: throw Util.unexpectedNull("oneTimeToken",
                        "ott", reader)

                // A JSON null for expires_at is rejected here, so it never silently becomes 0.
                1 -> expiresAt = expiresAtAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiresAt",
                        "expires_at", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both properties are required; for example, {"ott":"x"} on its own throws the
        // missing-property error for expires_at.
        return OneTimeTokenModel(
            oneTimeToken = oneTimeToken ?: throw Util.missingProperty("oneTimeToken", "ott",
                    reader),
            expiresAt = expiresAt ?: throw Util.missingProperty("expiresAt", "expires_at",
                    reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: OneTimeTokenModel?) {
      if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("ott")
      oneTimeTokenAdapter.toJson(writer, value.oneTimeToken)
      writer.name("expires_at")
      expiresAtAdapter.toJson(writer, value.expiresAt)
      writer.endObject()
    }

    override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(OneTimeTokenModel)") }
}
