/*
 * Maps a JSON object {"title": ...} to BodyModel.Button, and back, with the value held in
 * titleResId. fromJson rejects a null title and a missing one, and skips any other key.
 */
package com.jalvivo.obvibex.datacourse.models.pagescontent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

public class BodyModel_ButtonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BodyModel.Button>() {
  @JvmField
  public val options: JsonReader.Options = JsonReader.Options.of("title")

  @JvmField
  public val titleAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "titleResId")

  /**
   * The capacity 38 equals the length of the appended text, so the builder does not need to grow.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(BodyModel.Button)") }

  public override fun fromJson(reader: JsonReader): BodyModel.Button {
    var title: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for "title" throws here. The error names both the property
        // titleResId and the JSON key title.
        0 -> title = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("titleResId",
            "title", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BodyModel.Button(
        titleResId = title ?: throw Util.missingProperty("titleResId", "title", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: BodyModel.Button?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    titleAdapter.toJson(writer, value.titleResId)
    writer.endObject()
  }
}
