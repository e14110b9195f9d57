/*
 * Reads and writes ButtonContentDto as a four-key JSON object. fromJson accepts the keys in any
 * order and passes each one, by its index in options, to the string, int or element adapter. It
 * keeps the values in nullable locals and checks that all four arrived only after endObject.
 * toJson emits the four keys in a fixed order and hands the nested element to the element adapter.
 */
package com.jalvivo.obvibex.datacontentbuilder.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class ButtonContentDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ButtonContentDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "type",
        "order",
        "element"
    )

    /**
     * Shared by id and type, and looked up once per adapter instance.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "order"
    )

    /**
     * Resolved through the Moshi instance, so the nested object is read and written by whatever
     * adapter that instance supplies for ButtonElementDto.
     */
    private val elementAdapter: JsonAdapter<ButtonElementDto> = moshi.adapter(
        ButtonElementDto::class.java,
        emptySet(),
        "element"
    )

    override fun fromJson(reader: JsonReader): ButtonContentDto {
        var id: String? = null
        var type: String? = null
        var order: Int? = null
        var element: ButtonElementDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "id", "id", reader
                )
                1 -> type = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "type", "type", reader
                )
                // A missing order and a null order fail differently. {"order":null} throws
                // unexpectedNull here, while having no order key at all throws missingProperty
                // below.
                2 -> order = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "order", "order", reader
                )
                3 -> element = elementAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "element", "element", reader
                )
                -1 -> {
                    // selectName returns -1 without consuming an unknown key, so both the name and
                    // then its value must be skipped to reach the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ButtonContentDto(
            id = id ?: throw missingProperty("id", "id", reader),
            type = type ?: throw missingProperty("type", "type", reader),
            order = order ?: throw missingProperty("order", "order", reader),
            element = element ?: throw missingProperty("element", "element", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ButtonContentDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("order")
        intAdapter.toJson(writer, value_.order)
        writer.name("element")
        elementAdapter.toJson(writer, value_.element)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ButtonContentDto)"
}
