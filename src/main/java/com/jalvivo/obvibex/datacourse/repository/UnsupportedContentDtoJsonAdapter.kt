/*
 * Reads and writes UnsupportedContentDto and keeps only id and order from the JSON object. Any
 * other key, including type or element when the input has them, falls to the skip branch. toJson
 * therefore writes just the two keys back, so those other fields do not round-trip.
 */
package com.jalvivo.obvibex.datacourse.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

internal class UnsupportedContentDtoJsonAdapter(moshi: Moshi) : JsonAdapter<UnsupportedContentDto>() {
    /**
     * Index 0 is id and index 1 is order, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "order")
    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val orderAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "order")

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): UnsupportedContentDto {
        reader.beginObject()
        var id: String? = null
        var order: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                // A JSON null for either key throws immediately, and a repeated key keeps its last
                // value.
                1 -> order = orderAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order", "order", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both keys must appear, in any order, or missingProperty is thrown.
        return UnsupportedContentDto(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            order = order ?: throw Util.missingProperty("order", "order", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UnsupportedContentDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("order")
        orderAdapter.toJson(writer, value.order)
        writer.endObject()
    }

    /**
     * 43 is the result's length: 21 prefix characters, 21 for the class name and one parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("UnsupportedContentDto").append(')')
    }
}
