/*
 * Reads and writes one bullet-list item as an object with "title" and "subtitle" string keys,
 * mapped to titleResId and subtitleResId. Unlike the other adapters here, neither key is checked
 * for null or absence, so {} decodes to an item with both fields null. Unknown keys are skipped
 * along with their values.
 */
package com.jalvivo.obvibex.datacbt.models

import com.jalvivo.obvibex.datacbt.models.PageContentBodyModel.BulletList
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused_parameter")
class PageContentBodyModel_BulletList_ItemJsonAdapter(moshi: Moshi):
    JsonAdapter<BulletList.Item>() {
    val options: JsonReader.Options = JsonReader.Options.of(
        "title", "subtitle")
    /**
     * A single String adapter is shared by title and subtitle when reading and when writing.
     */
    val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "titleResId")

    @Suppress("NullableProblems")
    override fun fromJson(reader: JsonReader): BulletList.Item {
        var titleResId: String? = null
        var subtitle: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> titleResId = titleAdapter.fromJson(reader)
                // The JSON key "subtitle" is stored in the local subtitle and then passed as
                // subtitleResId. A repeated key simply overwrites the earlier value.
                1 -> subtitle = titleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BulletList.Item(
            titleResId = titleResId,
            subtitleResId = subtitle
        )
    }

    override fun toJson(writer: JsonWriter, value: BulletList.Item?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, value.titleResId)
        writer.name("subtitle")
        titleAdapter.toJson(writer, value.subtitleResId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PageContentBodyModel.BulletList.Item)"
}
