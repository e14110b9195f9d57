/*
 * Reads and writes ImageContentDto as a JSON object keyed id, type, order and element. fromJson
 * accepts the keys in any order and skips unknown ones. It gathers the values in nullable locals
 * that are checked only after the closing brace. toJson writes the keys back in a fixed order, and
 * the image element is handled by the adapter Moshi supplies for ImageElementDto.
 */
package com.jalvivo.obvibex.datacontentbuilder.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class ImageContentDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ImageContentDto>() {
    /**
     * The positions here must line up with the when branches in fromJson: 0 is id, 1 is type, 2 is
     * order and 3 is element.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "type",
        "order",
        "element"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    /**
     * Built from the primitive int type. Its result goes into a nullable local so that an absent
     * order can be told apart from one that was read.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "order"
    )

    private val elementAdapter: JsonAdapter<ImageElementDto> = moshi.adapter(
        ImageElementDto::class.java,
        emptySet(),
        "element"
    )

    override fun fromJson(reader: JsonReader): ImageContentDto {
        var id: String? = null
        var type: String? = null
        var order: Int? = null
        var element: ImageElementDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For {"id":null,...} the error is raised at once, before any later key is read.
                0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "id", "id", reader
                )
                1 -> type = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "type", "type", reader
                )
                2 -> order = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "order", "order", reader
                )
                3 -> element = elementAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "element", "element", reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If keys are absent, missingProperty names the first one checked, in the order id, type,
        // order, element. For example, missing both type and element reports type.
        return ImageContentDto(
            id = id ?: throw missingProperty("id", "id", reader),
            type = type ?: throw missingProperty("type", "type", reader),
            order = order ?: throw missingProperty("order", "order", reader),
            element = element ?: throw missingProperty("element", "element", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ImageContentDto?) {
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

    override fun toString(): String = "GeneratedJsonAdapter(ImageContentDto)"
}
