/*
 * Reads and writes NextUpModel as a JSON object with the keys "type" and "duration", mapping
 * "duration" to the durationSeconds property. fromJson gathers both values in nullable locals and
 * skips unknown keys. It builds the model only after endObject, and toJson writes the same two
 * keys back.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.trainings

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("SpreadOperator")
internal class NextUpModelJsonAdapter(moshi: Moshi) : JsonAdapter<NextUpModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "duration")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * The primitive int type is requested, so this adapter handles plain JSON numbers for
   * durationSeconds.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "durationSeconds")

  public override fun fromJson(reader: JsonReader): NextUpModel {
    var type: String? = null
    var durationSeconds: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        // The error names both the property durationSeconds and the JSON key duration, because the
        // two differ.
        1 -> durationSeconds = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("durationSeconds",
            "duration", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A body lacking either key throws here. For example, {"type":"run"} fails with
    // missingProperty for durationSeconds/duration.
    return NextUpModel(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        durationSeconds = durationSeconds ?: throw Util.missingProperty("durationSeconds", "duration",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: NextUpModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("duration")
    intAdapter.toJson(writer, value.durationSeconds)
    writer.endObject()
  }

  /**
   * 33 is the exact length: 21 for the prefix, 11 for "NextUpModel" and 1 for ')'.
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("NextUpModel").append(')') }
}
