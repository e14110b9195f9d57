/*
 * Maps a JSON object with "title" and "items" keys to BodyModel.Checklist, and back, with the
 * title going to the titleResId property. fromJson fills two locals in whatever order the keys
 * arrive and skips unknown keys. It builds the result only after endObject, and at that point both
 * values are required. toJson always writes title before items.
 */
package com.jalvivo.obvibex.datacourse.models.pagescontent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class BodyModel_ChecklistJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BodyModel.Checklist>() {
  @JvmField
  public val options: JsonReader.Options = JsonReader.Options.of("title", "items")

  @JvmField
  public val titleAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "titleResId")

  @JvmField
  public val itemsAdapter: JsonAdapter<List<BodyModel.Checklist.Item>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BodyModel.Checklist.Item::class.java),
      emptySet(), "items")

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(BodyModel.Checklist)") }

  public override fun fromJson(reader: JsonReader): BodyModel.Checklist {
    var title: String? = null
    var items: List<BodyModel.Checklist.Item>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Key order in the input does not matter: {"items":[],"title":"t"} fills both locals just
        // as the reverse order does.
        0 -> title = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("titleResId",
            "title", reader)
        1 -> items = itemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The arguments are checked in order, so when both keys are absent the error names titleResId,
    // not items.
    return BodyModel.Checklist(
        titleResId = title ?: throw Util.missingProperty("titleResId", "title", reader),
        items = items ?: throw Util.missingProperty("items", "items", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: BodyModel.Checklist?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    titleAdapter.toJson(writer, value.titleResId)
    writer.name("items")
    itemsAdapter.toJson(writer, value.items)
    writer.endObject()
  }
}
