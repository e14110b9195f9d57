/*
 * Converts CycleProfileDto to and from a JSON object, using one Int adapter from Moshi for both
 * fields. fromJson accepts the keys in any order and ignores unknown ones, but requires both known
 * keys. toJson always writes cycle_length before period_length.
 */
package com.jalvivo.periodtrackerdata.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

public class CycleProfileDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CycleProfileDto>() {
  /**
   * selectName index 0 means cycle_length and 1 means period_length, matching the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cycle_length",
      "period_length")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "cycleLength")

  @Suppress("UNCHECKED_CAST")
  public override fun fromJson(reader: JsonReader): CycleProfileDto {
    var cycleLength: Int? = null
    var periodLength: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here. If a key repeats, the later value wins.
        0 -> cycleLength = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cycleLength",
            "cycle_length", reader)
        1 -> periodLength = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("periodLength",
            "period_length", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"cycle_length":28} the loop ends with periodLength still null, so this throws for
    // period_length.
    return CycleProfileDto(
        cycleLength = cycleLength ?: throw Util.missingProperty("cycleLength", "cycle_length", reader),
        periodLength = periodLength ?: throw Util.missingProperty("periodLength", "period_length",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CycleProfileDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cycle_length")
    intAdapter.toJson(writer, value_.cycleLength)
    writer.name("period_length")
    intAdapter.toJson(writer, value_.periodLength)
    writer.endObject()
  }

  /**
   * 37 = 21 + 15 + 1, the exact length of the label.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("CycleProfileDto").append(')') }
}
