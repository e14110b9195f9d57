/*
 * Reads and writes TitleElementDto as a JSON object with one key, text, in the same way the
 * content adapters handle their fields. Unknown keys are skipped, and the DTO is built only once
 * the object is closed.
 */
package com.jalvivo.obvibex.datacourse.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

internal class TitleElementDtoJsonAdapter(moshi: Moshi) : JsonAdapter<TitleElementDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("text")
    private val textAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): TitleElementDto {
        reader.beginObject()
        var text: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A text value of JSON null fails here rather than being stored, because the field
                // is non-null.
                0 -> text = textAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object with no text key, such as {}, throws missingProperty.
        return TitleElementDto(text = text ?: throw Util.missingProperty("text", "text", reader))
    }

    override fun toJson(writer: JsonWriter, value: TitleElementDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        textAdapter.toJson(writer, value.text)
        writer.endObject()
    }

    /**
     * 37 is 21 prefix characters, 15 for the name and one parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("TitleElementDto").append(')')
    }
}
