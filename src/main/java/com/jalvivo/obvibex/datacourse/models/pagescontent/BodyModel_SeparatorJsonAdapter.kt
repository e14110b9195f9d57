/*
 * Converts BodyModel.Separator to and from JSON as an object with no fields: reading skips every
 * key in the object and returns a new instance, and writing emits {}.
 */
package com.jalvivo.obvibex.datacourse.models.pagescontent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

public class BodyModel_SeparatorJsonAdapter(moshi: Moshi) : JsonAdapter<BodyModel.Separator>() {
  @JvmField
  public val options: JsonReader.Options = JsonReader.Options.of()

  /**
   * beginObject and endObject still require the value to be a JSON object, so a bare null or an
   * array here makes the reader fail.
   */
  public override fun fromJson(reader: JsonReader): BodyModel.Separator = reader.run {
    beginObject()
    while (hasNext()) {
      when (selectName(options)) {
        -1 -> {
          skipName()
          skipValue()
        }
      }
    }
    endObject()
    return@run BodyModel.Separator()
  }

  public override fun toJson(writer: JsonWriter, value_: BodyModel.Separator?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.run {
      beginObject()
      endObject()
    }
  }

  public override fun toString(): String =
      buildString(41) { append("GeneratedJsonAdapter(BodyModel.Separator)") }
}
