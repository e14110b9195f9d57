/*
 * Reads and writes a BulletList as a JSON object with a single required "items" array. Each
 * element is decoded and encoded through the adapter Moshi provides for BulletList.Item.
 */
package com.jalvivo.obvibex.datacbt.models

import com.jalvivo.obvibex.datacbt.models.PageContentBodyModel.BulletList
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused_parameter")
class PageContentBodyModel_BulletListJsonAdapter(moshi: Moshi): JsonAdapter<BulletList>() {
    val options: JsonReader.Options = JsonReader.Options.of("items")
    /**
     * The parameterized List type keeps BulletList.Item as the element type, so each array entry
     * is handled as an item.
     */
    val itemsAdapter: JsonAdapter<List<BulletList.Item>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        BulletList.Item::class.java), emptySet(), "items")

    @Suppress("NullableProblems")
    override fun fromJson(reader: JsonReader): BulletList {
        // This stays null unless an "items" key is seen. An explicit null throws unexpectedNull at
        // once, while an absent key throws missingProperty after endObject. An empty array is
        // accepted and gives an empty list.
        var items: List<BulletList.Item>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> items = itemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
                    "items", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The list is the only constructor argument, so a missing "items" key is the only way
        // reading can fail here.
        return BulletList(
          items = items ?: throw Util.missingProperty("items", "items", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BulletList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("items")
        itemsAdapter.toJson(writer, value_.items)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PageContentBodyModel.BulletList)"
}
