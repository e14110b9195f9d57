/*
 * Converts UpdateCycleProfileDto to and from a JSON object with the integer keys cycle_length and
 * period_length. One Int adapter serves both fields. fromJson collects the values into nullable
 * locals, ignores unknown keys and builds the DTO only after endObject, throwing if either value
 * was null or never appeared. toJson writes both keys in that order.
 */
package com.jalvivo.periodtrackerdata.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class UpdateCycleProfileDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateCycleProfileDto>() {
  /**
   * The capacity 43 is the exact built length: 21 for the prefix, 21 for the type name and 1 for
   * the parenthesis.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("UpdateCycleProfileDto").append(')') }

  private val options: JsonReader.Options = JsonReader.Options.of("cycle_length", "period_length")


  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
      emptySet(), "cycleLength")

  public override fun fromJson(reader: JsonReader): UpdateCycleProfileDto {
    reader.beginObject()
    var cycleLength: Int? = null
    var periodLength: Int? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          cycleLength = intAdapter.fromJson(reader) ?: throw unexpectedNull("cycleLength",
              "cycle_length", reader)
        }
        1 -> {
          periodLength = intAdapter.fromJson(reader) ?: throw unexpectedNull("periodLength",
              "period_length", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UpdateCycleProfileDto(
        cycleLength = cycleLength ?: throw missingProperty("cycleLength", "cycle_length", reader),
        periodLength = periodLength ?: throw missingProperty("periodLength", "period_length", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: UpdateCycleProfileDto?) {
    // A null value throws instead of writing JSON null, so callers that need null output must use
    // the nullSafe wrapper named in the message.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cycle_length")
    intAdapter.toJson(writer, value.cycleLength)
    writer.name("period_length")
    intAdapter.toJson(writer, value.periodLength)
    writer.endObject()
  }
}
