/*
 * Maps a JSON object with optional "title" and "text" keys to BodyModel.BulletList.Item, and back,
 * using the properties titleResId and textsResId. Neither value is required, so fromJson never
 * throws for a missing key.
 */
package com.jalvivo.obvibex.datacourse.models.pagescontent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

public class BodyModel_BulletList_ItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BodyModel.BulletList.Item>() {
  @JvmField
  public val options: JsonReader.Options = JsonReader.Options.of("title", "text")

  @JvmField
  public val titleAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "titleResId")

  @JvmField
  public val textsAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "textsResId")

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(BodyModel.BulletList.Item)") }

  public override fun fromJson(reader: JsonReader): BodyModel.BulletList.Item {
    var title: String? = null
    var texts: List<String>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The adapter's result is stored with no null check, so an absent key leaves the property
        // null.
        0 -> title = titleAdapter.fromJson(reader)
        1 -> texts = textsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BodyModel.BulletList.Item(
        titleResId = title,
        textsResId = texts
    )
  }

  public override fun toJson(writer: JsonWriter, value: BodyModel.BulletList.Item?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    // Both values go to their adapters even when null. How a null is written is left to those
    // adapters and the writer.
    titleAdapter.toJson(writer, value.titleResId)
    writer.name("text")
    textsAdapter.toJson(writer, value.textsResId)
    writer.endObject()
  }
}
