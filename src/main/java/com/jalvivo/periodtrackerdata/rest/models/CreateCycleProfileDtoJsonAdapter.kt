/*
 * Converts CreateCycleProfileDto to and from a JSON object. One primitive Int adapter handles both
 * lengths and a LocalDate adapter handles the start date, each fetched from Moshi once. fromJson
 * fills nullable locals in any key order and checks that each key is present only after the object
 * closes. toJson writes the three keys in a fixed order.
 */
package com.jalvivo.periodtrackerdata.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.time.LocalDate
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

public class CreateCycleProfileDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<CreateCycleProfileDto>() {
  /**
   * selectName returns 0, 1 or 2 for cycle_length, period_length and period_start, so reordering
   * this list means reordering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cycle_length",
      "period_length", "period_start")

  /**
   * cycle_length and period_length both use this adapter.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "cycleLength")

  private val localDateAdapter: JsonAdapter<LocalDate> = moshi.adapter(LocalDate::class.java,
      emptySet(), "periodStart")

  @Suppress("UNCHECKED_CAST")
  public override fun fromJson(reader: JsonReader): CreateCycleProfileDto {
    // The locals are Int? so an absent key can be told apart from 0.
    var cycleLength: Int? = null
    var periodLength: Int? = null
    var periodStart: LocalDate? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws here. Zero or a negative number is accepted with no range check.
        0 -> cycleLength = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cycleLength",
            "cycle_length", reader)
        1 -> periodLength = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("periodLength",
            "period_length", reader)
        2 -> periodStart = localDateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("periodStart",
            "period_start", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a whole nested object or array, so an unknown key of any shape is
          // ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are evaluated left to right, so when several keys are missing the error names
    // cycleLength first.
    return CreateCycleProfileDto(
        cycleLength = cycleLength ?: throw Util.missingProperty("cycleLength", "cycle_length", reader),
        periodLength = periodLength ?: throw Util.missingProperty("periodLength", "period_length",
            reader),
        periodStart = periodStart ?: throw Util.missingProperty("periodStart", "period_start", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CreateCycleProfileDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cycle_length")
    intAdapter.toJson(writer, value_.cycleLength)
    writer.name("period_length")
    intAdapter.toJson(writer, value_.periodLength)
    writer.name("period_start")
    localDateAdapter.toJson(writer, value_.periodStart)
    writer.endObject()
  }

  /**
   * 43 = 21 characters before the class name + 21 for the name + 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("CreateCycleProfileDto").append(')') }
}
