/*
 * Reads and writes DayProgressActivityValueResponseModel, whose three counters steps, distance and
 * duration_seconds are all optional. Nothing is required, so fromJson raises no missing-key or
 * null errors of its own. It passes whatever values it collected straight to the constructor.
 */
package com.jalvivo.obvibex.datagroupchallenges.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

@Suppress("DEPRECATION")
public class DayProgressActivityValueResponseModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<DayProgressActivityValueResponseModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("steps", "distance",
      "duration_seconds")

  /**
   * The boxed Integer type gives an adapter that accepts JSON null, and one instance serves all
   * three fields.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "steps")

  override fun fromJson(reader: JsonReader): DayProgressActivityValueResponseModel {
    var steps: Int? = null
    var distance: Int? = null
    var `durationSeconds`: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Example: {"steps":1200} yields steps 1200, with distance and durationSeconds left null.
        0 -> steps = intAdapter.fromJson(reader)
        1 -> distance = intAdapter.fromJson(reader)
        2 -> `durationSeconds` = intAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DayProgressActivityValueResponseModel(
        steps = steps,
        distance = distance,
        durationSeconds = `durationSeconds`
    )
  }

  override fun toJson(writer: JsonWriter, value: DayProgressActivityValueResponseModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("steps")
    intAdapter.toJson(writer, value.steps)
    writer.name("distance")
    intAdapter.toJson(writer, value.distance)
    writer.name("duration_seconds")
    // Null counters go to the writer as they are; this method does not skip them.
    intAdapter.toJson(writer, value.`durationSeconds`)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(DayProgressActivityValueResponseModel)"
}
