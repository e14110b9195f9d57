/*
 * Reads and writes ProgressDayModel as a JSON object with the keys day and status, using one int
 * adapter for both. fromJson fills nullable locals, skips unknown keys and then requires both
 * values to be present. toJson writes day before status.
 */
package com.jalvivo.obvibex.datachallenges.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProgressDayModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProgressDayModel>() {
  /**
   * Index 0 is day and index 1 is status, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("day", "status")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "day")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ProgressDayModel").append(')') }

  override fun fromJson(reader: JsonReader): ProgressDayModel {
    var day: Int? = null
    var dayStatus: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> day = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("day", "day",
            reader)
        // The JSON key status fills dayStatus; a null value fails at once instead of at the end.
        1 -> dayStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dayStatus",
            "status", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key is reported only here, for example {"day":2} fails on status.
    return ProgressDayModel(
        day = day ?: throw Util.missingProperty("day", "day", reader),
        dayStatus = dayStatus ?: throw Util.missingProperty("dayStatus", "status", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProgressDayModel?) {
    // A null input is refused rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("day")
    intAdapter.toJson(writer, value_.day)
    writer.name("status")
    intAdapter.toJson(writer, value_.dayStatus)
    writer.endObject()
  }
}
