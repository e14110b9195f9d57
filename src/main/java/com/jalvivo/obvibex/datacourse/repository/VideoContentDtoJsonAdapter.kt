/*
 * Converts VideoContentDto to and from JSON with Moshi's streaming reader and writer. fromJson
 * reads the keys into nullable locals in whatever order they arrive and hands each value to a
 * field adapter that the constructor obtained from Moshi. It builds the DTO once the object is
 * closed. toJson emits id, type, order and element in that fixed sequence.
 */
package com.jalvivo.obvibex.datacourse.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

internal class VideoContentDtoJsonAdapter(moshi: Moshi) : JsonAdapter<VideoContentDto>() {
    /**
     * selectName returns the position in this list, from 0 for id through 3 for element, and the
     * when branches below match on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "order", "element")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "order")
    private val elementAdapter: JsonAdapter<VideoElementDto> = moshi.adapter(VideoElementDto::class.java, emptySet(), "element")

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): VideoContentDto {
        reader.beginObject()
        var id: String? = null
        var type: String? = null
        var order: Int? = null
        var element: VideoElementDto? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key present with a JSON null value fails immediately, and a duplicated key
                // leaves the last value read.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                2 -> order = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order", "order", reader)
                3 -> element = elementAdapter.fromJson(reader) ?: throw Util.unexpectedNull("element", "element", reader)
                -1 -> {
                    // Any unlisted key is consumed along with its full value, so the reader stays
                    // aligned for the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys surface only here, after endObject: an object that lacks order, for
        // instance, throws missingProperty.
        return VideoContentDto(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            order = order ?: throw Util.missingProperty("order", "order", reader),
            element = element ?: throw Util.missingProperty("element", "element", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: VideoContentDto?) {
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
     * 37 is the exact length: 21 prefix characters, 15 for the class name and one parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("VideoContentDto").append(')')
    }
}
