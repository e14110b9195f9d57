/*
 * Converts PhasesDuration to and from a JSON object with four integer keys: period, ovulatory,
 * follicular and luteal. fromJson matches each key against the options table and reads its value
 * with one shared Int adapter into a nullable local. It builds the object only after the whole
 * JSON object is consumed, so a missing key is reported at the end. toJson writes the same four
 * keys in fixed order.
 */
package com.jalvivo.periodtrackerdata.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class PhasesDurationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PhasesDuration>() {
  /**
   * The capacity 36 is the exact length of the result: 21 characters of prefix, 14 for the type
   * name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("PhasesDuration").append(')') }

  /**
   * selectName returns a key's index in this list, so the order here must match the numbered when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("period", "ovulatory",
      "follicular", "luteal")


  private val integerAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
      emptySet(), "period")

  public override fun fromJson(reader: JsonReader): PhasesDuration {
    reader.beginObject()
    var period: Int? = null
    var ovulatory: Int? = null
    var follicular: Int? = null
    var luteal: Int? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null is rejected here. If a key appears twice, the later value overwrites the
          // earlier one.
          period = integerAdapter.fromJson(reader) ?: throw unexpectedNull("period", "period",
              reader)
        }
        1 -> {
          ovulatory = integerAdapter.fromJson(reader) ?: throw unexpectedNull("ovulatory",
              "ovulatory", reader)
        }
        2 -> {
          follicular = integerAdapter.fromJson(reader) ?: throw unexpectedNull("follicular",
              "follicular", reader)
        }
        3 -> {
          luteal = integerAdapter.fromJson(reader) ?: throw unexpectedNull("luteal", "luteal",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key never seen leaves its local null, and the first such one in argument order throws. For
    // example, {"period":5} fails on ovulatory.
    return PhasesDuration(
        period = period ?: throw missingProperty("period", "period", reader),
        ovulatory = ovulatory ?: throw missingProperty("ovulatory", "ovulatory", reader),
        follicular = follicular ?: throw missingProperty("follicular", "follicular", reader),
        luteal = luteal ?: throw missingProperty("luteal", "luteal", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: PhasesDuration?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("period")
    integerAdapter.toJson(writer, value.period)
    writer.name("ovulatory")
    integerAdapter.toJson(writer, value.ovulatory)
    writer.name("follicular")
    integerAdapter.toJson(writer, value.follicular)
    writer.name("luteal")
    integerAdapter.toJson(writer, value.luteal)
    writer.endObject()
  }
}
