/*
 * Maps a JSON object that holds an "items" array to BodyModel.BulletList, and back, through
 * Moshi's streaming reader and writer. fromJson reads each key once, passes the array to
 * itemsAdapter and skips every other key. The required-key check runs only after the closing
 * brace.
 */
package com.jalvivo.obvibex.datacourse.models.pagescontent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class BodyModel_BulletListJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BodyModel.BulletList>() {
  @JvmField
  public val options: JsonReader.Options = JsonReader.Options.of("items")

  @JvmField
  public val itemsAdapter: JsonAdapter<List<BodyModel.BulletList.Item>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BodyModel.BulletList.Item::class.java),
      emptySet(), "items")

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(BodyModel.BulletList)") }

  public override fun fromJson(reader: JsonReader): BodyModel.BulletList {
    var items: List<BodyModel.BulletList.Item>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Index 0 is "items". If the key repeats, it is read again and the later array wins.
        0 -> items = itemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent "items" throws here, after endObject. An empty array [] passes and gives an empty
    // list.
    return BodyModel.BulletList(
        items = items ?: throw Util.missingProperty("items", "items", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: BodyModel.BulletList?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    itemsAdapter.toJson(writer, value.items)
    writer.endObject()
  }
}
