/*
 * Converts CreateCycleDto to and from a JSON object, sending both dates through one LocalDate
 * adapter that Moshi supplies at construction. fromJson gathers fields in any key order and builds
 * the object only after the whole JSON object is read. toJson always writes period_start before
 * period_end.
 */
package com.jalvivo.periodtrackerdata.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.time.LocalDate
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

public class CreateCycleDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CreateCycleDto>() {
  /**
   * The position in this list is what selectName returns, so it must match the when branches: 0 is
   * period_start and 1 is period_end.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("period_start",
      "period_end")

  /**
   * Both date fields share this adapter.
   */
  private val localDateAdapter: JsonAdapter<LocalDate> = moshi.adapter(LocalDate::class.java,
      emptySet(), "periodStart")

  @Suppress("UNCHECKED_CAST")
  public override fun fromJson(reader: JsonReader): CreateCycleDto {
    var periodStart: LocalDate? = null
    var periodEnd: LocalDate? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here. A repeated key overwrites the earlier value.
        0 -> periodStart = localDateAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("periodStart", "period_start", reader)
        1 -> periodEnd = localDateAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("periodEnd", "period_end", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that was never seen leaves its local null and throws here, naming both the Kotlin and
    // JSON names.
    return CreateCycleDto(
        periodStart = periodStart ?: throw Util.missingProperty("periodStart", "period_start", reader),
        periodEnd = periodEnd ?: throw Util.missingProperty("periodEnd", "period_end", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CreateCycleDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("period_start")
    localDateAdapter.toJson(writer, value_.periodStart)
    writer.name("period_end")
    localDateAdapter.toJson(writer, value_.periodEnd)
    writer.endObject()
  }

  /**
   * Capacity 36 is the exact result length: 21 characters before the class name, 14 for the name
   * and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("CreateCycleDto").append(')') }
}
