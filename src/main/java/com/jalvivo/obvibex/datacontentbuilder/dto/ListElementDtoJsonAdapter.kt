/*
 * Reads and writes ListElementDto as a JSON object whose only recognized key is items. That key is
 * decoded through a List<ListItemDto> adapter, which Moshi builds from the parameterized type and
 * which uses the ListItemDto adapter for each element.
 */
package com.jalvivo.obvibex.datacontentbuilder.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ListElementDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ListElementDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("items")

    /**
     * The parameterized type keeps the element type, so each array entry is read as a ListItemDto
     * rather than as a generic map.
     */
    private val listListItemDtoAdapter: JsonAdapter<List<ListItemDto>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ListItemDto::class.java),
                    emptySet(), "items")

    override fun toString(): String = "GeneratedJsonAdapter(ListElementDto)"

    override fun fromJson(reader: JsonReader): ListElementDto {
        var items: List<ListItemDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> items = listListItemDtoAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("items", "items", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty array gives an empty list and passes; only an absent items key throws here.
        return ListElementDto(
                items = items ?: throw Util.missingProperty("items", "items", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ListElementDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        listListItemDtoAdapter.toJson(writer, value.items)
        writer.endObject()
    }
}
