/*
 * Reads and writes a TextAttributeModel as a JSON object with a single string key "value", using
 * one Moshi String adapter in both directions. Other keys are skipped, a null value fails as soon
 * as it is read, and an absent value fails after the object is closed.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.collections

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

public class TextAttributeModelJsonAdapter(moshi: Moshi) : JsonAdapter<TextAttributeModel>() {
    /**
     * The single name gets index 0, which is the only matched branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "value")

    /**
     * For example, {"value":"abc","x":1} gives value "abc" after skipping x, {} throws
     * missingProperty, and {"value":null} throws unexpectedNull.
     */
    override fun fromJson(reader: JsonReader): TextAttributeModel {
        var value_: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated "value" key keeps the last string read.
                0 -> value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "value__",
                    "value",
                    reader
                )
                -1 -> {
                    // Skipping the unmatched name and its value keeps the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TextAttributeModel(
            value = value_ ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    /**
     * Writes exactly one key, so the output read back through fromJson gives an equal model.
     */
    override fun toJson(writer: JsonWriter, value: TextAttributeModel?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.endObject()
    }

    /**
     * Capacity 40 is exactly the length of "GeneratedJsonAdapter(TextAttributeModel)", so the
     * builder never grows.
     */
    override fun toString(): String = buildString(
        capacity = 40, builderAction = {
            append("GeneratedJsonAdapter(")
            append("TextAttributeModel")
            append(')')
        }
    )
}
