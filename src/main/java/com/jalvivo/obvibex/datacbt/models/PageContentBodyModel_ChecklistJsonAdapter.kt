/*
 * Reads and writes a Checklist as an object with a required "title" string, stored as titleResId,
 * and a required "items" array of Checklist.Item values. Reading collects both values into locals
 * in any key order and constructs the Checklist only after the closing brace. Writing emits title
 * and then items.
 */
package com.jalvivo.obvibex.datacbt.models

import com.jalvivo.obvibex.datacbt.models.PageContentBodyModel.Checklist
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused_parameter")
class PageContentBodyModel_ChecklistJsonAdapter(moshi: Moshi):
    JsonAdapter<Checklist>() {
    /**
     * selectName returns 0 for "title" and 1 for "items", matching the when branches below. Any
     * other key returns -1 and is skipped.
     */
    val options: JsonReader.Options = JsonReader.Options.of("title",
        "items")
    val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "titleResId")
    val itemsAdapter: JsonAdapter<List<Checklist.Item>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        Checklist.Item::class.java), emptySet(), "items")

    @Suppress("NullableProblems")
    override fun fromJson(reader: JsonReader): Checklist {
        var titleResId: String? = null
        var items: List<Checklist.Item>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> titleResId = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "titleResId", "title", reader)
                // An empty items array is accepted. Only a null value or a missing key causes a
                // failure.
                1 -> items = itemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
                    "items", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments are passed by position, so they must stay in the order of the Checklist
        // constructor's parameters. The title is checked first, so input that lacks both keys
        // reports titleResId.
        return Checklist(titleResId ?: throw Util.missingProperty("titleResId", "title", reader),
          items ?: throw Util.missingProperty("items", "items", reader)
        )
    }

    /**
     * Both fields are written on every call; an empty list becomes an empty JSON array.
     */
    override fun toJson(writer: JsonWriter, value: Checklist?) {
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

    override fun toString(): String = "GeneratedJsonAdapter(PageContentBodyModel.Checklist)"
}
