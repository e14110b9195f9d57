/*
 * Reads and writes an Image as a JSON object with one required string key, "url", which has the
 * same name in JSON and in the model.
 */
package com.jalvivo.obvibex.datacbt.models

import com.jalvivo.obvibex.datacbt.models.PageContentBodyModel.Image
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused_parameter")
class PageContentBodyModel_ImageJsonAdapter(moshi: Moshi): JsonAdapter<Image>() {
    /**
     * Any key other than "url" returns -1 and is skipped together with its value, so extra fields
     * are ignored.
     */
    val options: JsonReader.Options = JsonReader.Options.of("url")
    val urlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "url")

    @Suppress("NullableProblems")
    override fun fromJson(reader: JsonReader): Image {
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> url = urlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
                    reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Image is built positionally from url. {"url":null} fails earlier with unexpectedNull,
        // while {} reaches this point and fails with missingProperty for url.
        return Image(url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    /**
     * A null Image is rejected with an exception rather than being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: Image?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("url")
        urlAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PageContentBodyModel.Image)"
}
