/*
 * Converts UpdateCycleDto to and from a JSON object keyed period_start and period_end, passing
 * each date to a LocalDate adapter taken from the supplied Moshi. fromJson fills nullable locals
 * while it scans the keys and skips unknown ones. Once the object closes, it throws if either date
 * was null or absent.
 */
package com.jalvivo.periodtrackerdata.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.time.LocalDate

public class UpdateCycleDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateCycleDto>() {
  /**
   * The capacity 36 matches the built length: 21 + 14 + 1.
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("UpdateCycleDto").append(')') }

  private val options: JsonReader.Options = JsonReader.Options.of("period_start", "period_end")


  /**
   * This is looked up once, at construction, so the Moshi passed in must already be able to supply
   * a LocalDate adapter.
   */
  private val localDateAdapter: JsonAdapter<LocalDate> = moshi.adapter(LocalDate::class.java,
      emptySet(), "periodStart")

  public override fun fromJson(reader: JsonReader): UpdateCycleDto {
    reader.beginObject()
    var periodStart: LocalDate? = null
    var periodEnd: LocalDate? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // The first argument is the Kotlin property name and the second is the JSON key, so the
          // error names both.
          periodStart = localDateAdapter.fromJson(reader) ?: throw unexpectedNull("periodStart",
              "period_start", reader)
        }
        1 -> {
          periodEnd = localDateAdapter.fromJson(reader) ?: throw unexpectedNull("periodEnd",
              "period_end", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UpdateCycleDto(
        periodStart = periodStart ?: throw missingProperty("periodStart", "period_start", reader),
        periodEnd = periodEnd ?: throw missingProperty("periodEnd", "period_end", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: UpdateCycleDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("period_start")
    localDateAdapter.toJson(writer, value.periodStart)
    writer.name("period_end")
    localDateAdapter.toJson(writer, value.periodEnd)
    writer.endObject()
  }
}
