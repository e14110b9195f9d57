/*
 * Reads and writes BodyModel.Comments as an empty JSON object. fromJson consumes and discards
 * every key of the input object, and toJson always emits {}.
 */
package com.jalvivo.obvibex.datacourse.models.pagescontent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

public class BodyModel_CommentsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BodyModel.Comments>() {
  @JvmField
  public val options: JsonReader.Options = JsonReader.Options.of()

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(BodyModel.Comments)") }

  public override fun fromJson(reader: JsonReader): BodyModel.Comments {
    reader.beginObject()
    while (reader.hasNext()) {
      // options is empty, so every key takes the -1 branch. For example, {"a":1} skips "a" and its
      // value, then a new Comments is returned.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BodyModel.Comments()
  }

  public override fun toJson(writer: JsonWriter, value: BodyModel.Comments?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
