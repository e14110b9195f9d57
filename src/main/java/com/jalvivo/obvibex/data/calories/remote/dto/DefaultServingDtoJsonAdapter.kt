/*
 * Converts DefaultServingDto to and from a JSON object with the keys size and type. fromJson
 * collects the two values in any order, skips unknown keys and throws if either value is null or
 * absent. toJson always writes size before type. Each value type has its own Moshi delegate,
 * created once in the constructor.
 */
package com.jalvivo.obvibex.data.calories.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DefaultServingDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DefaultServingDto>() {

    /**
     * selectName maps size to 0 and type to 1, matching the when branches below.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "size",
        "type"
    )

    val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.java,
        emptySet(),
        "size"
    )

    val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "type"
    )

    override fun fromJson(reader: JsonReader): DefaultServingDto {
        reader.beginObject()
        var size: Double? = null
        var type: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    size = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "size",
                        "size",
                        reader
                    )
                }
                1 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type",
                        "type",
                        reader
                    )
                }
                -1 -> {
                    // -1 means the key matched neither option and is still unread, so its name and
                    // value are both skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are detected only here, once the object has closed. For example, {"size":
        // 1.5} fails on type after endObject succeeds.
        return DefaultServingDto(
            size = size ?: throw Util.missingProperty("size", "size", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DefaultServingDto?) {
        // Writing a null DefaultServingDto requires wrapping this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("size")
        doubleAdapter.toJson(writer, value_.size)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    /**
     * 39 is the exact length: 21 characters for the prefix, 17 for DefaultServingDto and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(")
        append("DefaultServingDto")
        append(')')
    }
}
