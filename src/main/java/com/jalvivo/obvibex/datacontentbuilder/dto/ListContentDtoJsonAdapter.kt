/*
 * Reads and writes ListContentDto as a JSON object with id, type, order and element keys. The
 * nested element is passed to the ListElementDto adapter looked up from Moshi, so parsing goes
 * down into the items list through that adapter. fromJson collects each field into a nullable
 * local as keys arrive in any order and then checks that all four were seen. toJson writes them
 * back in the fixed order id, type, order, element.
 */
package com.jalvivo.obvibex.datacontentbuilder.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

internal class ListContentDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ListContentDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type",
            "order",
            "element")

    /**
     * One String adapter serves both id and type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "order")

    private val listElementAdapter: JsonAdapter<ListElementDto> =
            moshi.adapter(ListElementDto::class.java, emptySet(), "element")

    override fun toString(): String = "GeneratedJsonAdapter(ListContentDto)"

    override fun fromJson(reader: JsonReader): ListContentDto {
        var id: String? = null
        var type: String? = null
        var order: Int? = null
        var element: ListElementDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("id", "id", reader)
                1 -> type = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("type", "type", reader)
                // A null result for order throws unexpectedNull with the key name instead of
                // leaving order unset.
                2 -> order = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("order", "order", reader)
                3 -> element = listElementAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("element", "element", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If any of the four keys is missing from the object, a missing-property error is thrown
        // for that key; for example, {"id":"a","type":"list","order":1} fails on element.
        return ListContentDto(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                order = order ?: throw Util.missingProperty("order", "order", reader),
                element = element ?: throw Util.missingProperty("element", "element", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ListContentDto?) {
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
        listElementAdapter.toJson(writer, value.element)
        writer.endObject()
    }
}
