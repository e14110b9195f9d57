/*
 * Reads and writes FastLoginEmailModel as a one-key JSON object. fromJson scans the keys against
 * options, reads email through the String adapter and skips anything else. toJson emits only the
 * email key.
 */
package com.jalvivo.obvibex.user.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

@Suppress("unused")
class FastLoginEmailModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<FastLoginEmailModel>() {
  private val options: JsonReader.Options =
        JsonReader.Options.of("email")

    private val emailAdapter: JsonAdapter<String> = moshi.adapter(kotlin.String::class.java, emptySet(), "email")

    override fun fromJson(reader: JsonReader): FastLoginEmailModel {
        var email: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for email throws here; a duplicate key overwrites the
                // earlier value.
                0 -> email = emailAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
                        "email", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Calling skipName and then skipValue consumes the unknown pair, so hasNext
                    // sees the following key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Throws if no email key was seen; for example, the empty object {} fails here.
        return FastLoginEmailModel(
            email = email ?: throw Util.missingProperty("email", "email", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: FastLoginEmailModel?) {
      if (value == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("email")
      emailAdapter.toJson(writer, value.email)
      writer.endObject()
    }

    override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(FastLoginEmailModel)") }
}
