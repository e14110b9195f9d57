/*
 * Reads and writes ListItemDto as a JSON object with title and subtitle keys, using one String
 * adapter for both.
 */
package com.jalvivo.obvibex.datacontentbuilder.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

internal class ListItemDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ListItemDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "title")

    override fun toString(): String = "GeneratedJsonAdapter(ListItemDto)"

    override fun fromJson(reader: JsonReader): ListItemDto {
        var title: String? = null
        var subtitle: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unlike the other adapters here, there is no null check and no missing-key check.
                // A null or absent title or subtitle simply stays null, so {} yields an item with
                // both fields null.
                0 -> title = stringAdapter.fromJson(reader)
                1 -> subtitle = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ListItemDto(
                title = title,
                subtitle = subtitle
        )
    }

    override fun toJson(writer: JsonWriter, value: ListItemDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        // Both keys are always written, even when the value is null; the null is passed to the
        // string adapter as it is.
        stringAdapter.toJson(writer, value.title)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value.subtitle)
        writer.endObject()
    }
}
