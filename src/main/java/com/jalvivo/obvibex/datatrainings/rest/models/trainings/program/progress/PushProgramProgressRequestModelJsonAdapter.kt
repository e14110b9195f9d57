/*
 * Converts PushProgramProgressRequestModel to and from a JSON object with the keys segments and
 * session. Nested values go to Moshi adapters for the segment list and the Session type, which the
 * constructor looks up once. On reading, each key's value is held in a nullable local. The model
 * is built only after the object ends, so the order of keys in the input does not matter.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.trainings.program.progress

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.io.IOException

internal class PushProgramProgressRequestModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PushProgramProgressRequestModel>() {
  /**
   * selectName returns the index into this list: 0 for segments, 1 for session, and -1 for any
   * other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("segments", "session")

  private val listOfProgressSegmentAdapter:
      JsonAdapter<List<PushProgramProgressRequestModel.ProgressSegment>> =
      moshi.adapter(newParameterizedType(List::class.java, PushProgramProgressRequestModel.ProgressSegment::class.java),
      emptySet(), "segments")

  private val sessionAdapter: JsonAdapter<PushProgramProgressRequestModel.Session> =
      moshi.adapter(PushProgramProgressRequestModel.Session::class.java, emptySet(), "session")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): PushProgramProgressRequestModel {
    var segments: List<PushProgramProgressRequestModel.ProgressSegment>? = null
    var session: PushProgramProgressRequestModel.Session? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present with a JSON null value fails here with unexpectedNull. It is not
        // treated as absent.
        0 -> segments = listOfProgressSegmentAdapter.fromJson(reader) ?: throw
            unexpectedNull("segments", "segments", reader)
        1 -> session = sessionAdapter.fromJson(reader) ?: throw unexpectedNull("session", "session",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its whole value, even a nested one, keeps the reader
          // aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that appears twice keeps its last value. A key that never appears throws
    // missingProperty once the object has been read.
    return PushProgramProgressRequestModel(
        segments = segments ?: throw missingProperty("segments", "segments", reader),
        session = session ?: throw missingProperty("session", "session", reader)
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: PushProgramProgressRequestModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("segments")
    listOfProgressSegmentAdapter.toJson(writer, value_.segments)
    writer.name("session")
    sessionAdapter.toJson(writer, value_.session)
    writer.endObject()
  }

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("PushProgramProgressRequestModel").append(')')
  }
}
