/*
 * Converts TitleContentDto to and from JSON with Moshi's streaming reader and writer. fromJson
 * gathers the known keys into nullable locals and passes each value to a field adapter that the
 * constructor fetched from Moshi. It builds the DTO only after the object closes, so the keys may
 * arrive in any order. toJson writes id, type, order and element in that fixed order.
 */
package com.jalvivo.obvibex.datacourse.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

internal class TitleContentDtoJsonAdapter(moshi: Moshi) : JsonAdapter<TitleContentDto>() {
    /**
     * The key order here sets the indexes that selectName returns and the when matches: id 0, type
     * 1, order 2, element 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "order", "element")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "order")
    private val elementAdapter: JsonAdapter<TitleElementDto> = moshi.adapter(TitleElementDto::class.java, emptySet(), "element")

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): TitleContentDto {
        reader.beginObject()
        var id: String? = null
        var type: String? = null
        var order: Int? = null
        var element: TitleElementDto? = null
        while (reader.hasNext()) {
            // A JSON null for a known key throws unexpectedNull at once, and a repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                2 -> order = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order", "order", reader)
                3 -> element = elementAdapter.fromJson(reader) ?: throw Util.unexpectedNull("element", "element", reader)
                -1 -> {
                    // A key that is not in options is dropped together with its whole value,
                    // nested objects included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Presence is checked only after endObject, so a missing key, say element, throws
        // missingProperty instead of giving a partial object.
        return TitleContentDto(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            order = order ?: throw Util.missingProperty("order", "order", reader),
            element = element ?: throw Util.missingProperty("element", "element", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: TitleContentDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("order")
        intAdapter.toJson(writer, value.order)
        writer.name("element")
        elementAdapter.toJson(writer, value.element)
        writer.endObject()
    }

    /**
     * 37 matches the result exactly: 21 prefix characters, 15 for the class name and one
     * parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("TitleContentDto").append(')')
    }
}
