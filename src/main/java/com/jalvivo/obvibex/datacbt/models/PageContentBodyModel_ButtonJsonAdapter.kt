/*
 * Reads and writes a Button as a JSON object whose only key, "title", holds the required string
 * stored in titleResId.
 */
package com.jalvivo.obvibex.datacbt.models

import com.jalvivo.obvibex.datacbt.models.PageContentBodyModel.Button
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused_parameter")
class PageContentBodyModel_ButtonJsonAdapter(moshi: Moshi):
    JsonAdapter<Button>() {
    /**
     * Only "title" is recognized, at index 0. Every other key is skipped together with its value,
     * so extra fields in the input never cause an error.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "title")
    val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "titleResId")

    @Suppress("NullableProblems")
    override fun fromJson(reader: JsonReader): Button {
        var titleResId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null title throws unexpectedNull here. If the key never appears,
                // titleResId stays null and missingProperty is thrown when the Button is built, so
                // {} fails with an error naming titleResId and "title".
                0 -> titleResId = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("titleResId",
                    "title", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Button(
          titleResId = titleResId ?: throw Util.missingProperty("titleResId", "title", reader)
        )
    }

    /**
     * A null Button is rejected with an exception rather than being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: Button?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, value.titleResId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PageContentBodyModel.Button)"
}
