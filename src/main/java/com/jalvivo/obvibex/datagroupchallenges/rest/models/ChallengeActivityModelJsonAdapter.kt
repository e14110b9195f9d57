/*
 * Maps a JSON object with four string keys to a ChallengeActivityModel and back. fromJson reads
 * names one at a time and uses the index from selectName to choose which local to fill. It skips
 * any other key together with its value and builds the model only once the object ends. All four
 * properties share one string adapter, and each must be present and non-null, or a
 * JsonDataException names both the property and the JSON key.
 */
package com.jalvivo.obvibex.datagroupchallenges.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class ChallengeActivityModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<ChallengeActivityModel>() {
    /**
     * Entry order sets the selectName result: title 0, description 1, type 2, image_url 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "description",
            "type", "image_url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    override fun fromJson(reader: JsonReader): ChallengeActivityModel {
        var title: String? = null
        var description: String? = null
        var type: String? = null
        var imageUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title",
                        "title", reader)
                1 -> description = stringAdapter.fromJson(reader) ?: throw unexpectedNull("description",
                        "description", reader)
                // type accepts any string; no set of allowed values is checked here.
                2 -> type = stringAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)
                3 -> imageUrl = stringAdapter.fromJson(reader) ?: throw unexpectedNull("imageUrl",
                        "image_url", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: skipName drops the unmatched key and skipValue drops
                    // its value, including nested objects or arrays, which keeps the reader on the
                    // next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ChallengeActivityModel(
                title = title ?: throw missingProperty("title", "title", reader),
                description = description ?: throw missingProperty("description", "description", reader),
                type = type ?: throw missingProperty("type", "type", reader),
                imageUrl = imageUrl ?: throw missingProperty("imageUrl", "image_url", reader)
                )
    }

    override fun toJson(writer: JsonWriter, value: ChallengeActivityModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same fixed order every time, whatever order they were read in.
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("image_url")
        stringAdapter.toJson(writer, value.imageUrl)
        writer.endObject()
    }

    public override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ChallengeActivityModel").append(')')
            }
}
