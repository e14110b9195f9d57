/*
 * Reads and writes ButtonElementDto as a JSON object with a single title string. fromJson ignores
 * any other keys and throws if title is null or absent. toJson throws on a null value rather than
 * writing JSON null.
 */
package com.jalvivo.obvibex.datacontentbuilder.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class ButtonElementDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ButtonElementDto>() {
    /**
     * With a single option, selectName returns 0 for title and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title"
    )

    override fun fromJson(reader: JsonReader): ButtonElementDto {
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // With a repeated key the last title wins, so {"title":"a","title":"b"} gives
                // title "b".
                0 -> title = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "title", "title", reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This runs after the object closes, so {} or {"label":"x"} fails here with
        // missingProperty for title.
        return ButtonElementDto(
            title = title ?: throw missingProperty("title", "title", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ButtonElementDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ButtonElementDto)"
}
