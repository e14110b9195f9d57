/*
 * Maps a JSON object {"title": ...} to BodyModel.Checklist.Item, and back, with the value held in
 * titleResId. fromJson throws if the title is null or absent, and skips extra keys.
 */
package com.jalvivo.obvibex.datacourse.models.pagescontent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

public class BodyModel_Checklist_ItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BodyModel.Checklist.Item>() {
  @JvmField
  public val options: JsonReader.Options = JsonReader.Options.of("title")

  @JvmField
  public val titleAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "titleResId")

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(BodyModel.Checklist.Item)") }

  public override fun fromJson(reader: JsonReader): BodyModel.Checklist.Item {
    var title: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For example, {"title":null} throws here, while {} gets through the loop and throws at
        // the missingProperty check below.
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
    return BodyModel.Checklist.Item(
        titleResId = title ?: throw Util.missingProperty("titleResId", "title", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: BodyModel.Checklist.Item?) {
    // Writing a null item needs the nullSafe wrapper named in the message. This method never emits
    // JSON null for the item.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    titleAdapter.toJson(writer, value.titleResId)
    writer.endObject()
  }
}
