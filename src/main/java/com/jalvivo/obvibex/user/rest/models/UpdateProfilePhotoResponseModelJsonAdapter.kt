/*
 * Reads and writes UpdateProfilePhotoResponseModel as a JSON object with one required string key,
 * url. fromJson skips unknown keys and keeps the last value of a repeated url. A missing or JSON
 * null url raises an error instead of producing a model, and toJson emits only the url key and
 * throws for a null model.
 */
package com.jalvivo.obvibex.user.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class UpdateProfilePhotoResponseModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateProfilePhotoResponseModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url")

    private val urlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "url")

    /**
     * 53 is the exact result length: 21 for "GeneratedJsonAdapter(", 31 for the model name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("UpdateProfilePhotoResponseModel").append(')')
    }

    override fun fromJson(reader: JsonReader): UpdateProfilePhotoResponseModel {
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> url = urlAdapter.fromJson(reader) ?: throw unexpectedNull("url", "url", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The closing brace is consumed before the missing-key check, so on success the reader
        // sits just after this object.
        reader.endObject()
        return UpdateProfilePhotoResponseModel(
                url = url ?: throw missingProperty("url", "url", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateProfilePhotoResponseModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        urlAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
