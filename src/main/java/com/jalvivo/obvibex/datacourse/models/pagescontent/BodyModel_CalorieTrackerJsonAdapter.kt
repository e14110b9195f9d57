/*
 * Reads and writes BodyModel.CalorieTracker as a JSON object that carries no data. Any keys in the
 * input are discarded, and the output is always {}.
 */
package com.jalvivo.obvibex.datacourse.models.pagescontent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

public class BodyModel_CalorieTrackerJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BodyModel.CalorieTracker>() {
  @JvmField
  public val options: JsonReader.Options = JsonReader.Options.of()

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(BodyModel.CalorieTracker)") }

  public override fun fromJson(reader: JsonReader): BodyModel.CalorieTracker {
    // The input must still be a JSON object; beginObject fails on any other token.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BodyModel.CalorieTracker()
  }

  public override fun toJson(writer: JsonWriter, value: BodyModel.CalorieTracker?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
