/*
 * Converts a Session to and from a JSON object with one key, id, which maps to the sessionId
 * property through Moshi's String adapter. Reading requires id to be present and non-null. Writing
 * emits exactly that one key.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.trainings.program.progress

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.io.IOException

internal class PushProgramProgressRequestModel_SessionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PushProgramProgressRequestModel.Session>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "sessionId")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): PushProgramProgressRequestModel.Session {
    var sessionId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An id of JSON null throws unexpectedNull. Any non-null string is taken as it is.
        0 -> sessionId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("sessionId", "id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Any other keys inside the session object are discarded along with their values.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PushProgramProgressRequestModel.Session(
        sessionId = sessionId ?: throw missingProperty("sessionId", "id", reader)
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: PushProgramProgressRequestModel.Session?) {
    if (value_ == null) {
      // To write null, this adapter must be wrapped with nullSafe(), which handles null before
      // this method is called.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.sessionId)
    writer.endObject()
  }

  /**
   * 61 only presizes the builder. It matches the result,
   * GeneratedJsonAdapter(PushProgramProgressRequestModel.Session): 21 + 39 + 1 characters.
   */
  override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("PushProgramProgressRequestModel.Session").append(')')
  }
}
