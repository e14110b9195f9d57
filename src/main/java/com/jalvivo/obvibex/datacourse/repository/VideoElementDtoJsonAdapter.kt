/*
 * Converts VideoElementDto to and from a JSON object whose only field is the string url, passing
 * the string itself to an adapter taken from Moshi. Reading skips unknown names and throws if url
 * is null or absent; writing emits just url and rejects a null value.
 */
package com.jalvivo.obvibex.datacourse.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

internal class VideoElementDtoJsonAdapter(moshi: Moshi) : JsonAdapter<VideoElementDto>() {
    /**
     * selectName returns 0 for url, the only entry here, and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url")

    private val urlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

    override fun fromJson(reader: JsonReader): VideoElementDto {
        reader.beginObject()
        var url: String? = null
        while(reader.hasNext()) {
            when(reader.selectName(options)) {
                // Names that are not part of the DTO are skipped together with their values
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    url = urlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                }
            }
        }
        reader.endObject()
        // url remains null here only when the object lacked the name, so missingProperty reports a
        // missing field, distinct from an explicit null.
        return VideoElementDto(
            url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: VideoElementDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        urlAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    override fun toString(): String = buildString(capacity = 37) {
        append("GeneratedJsonAdapter(").append("VideoElementDto").append(')') }
}
