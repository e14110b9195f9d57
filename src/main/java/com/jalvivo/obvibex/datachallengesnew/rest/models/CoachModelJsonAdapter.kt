/*
 * Converts CoachModel to and from a four-key JSON object with Moshi. An Int adapter handles id,
 * and one String adapter handles name, position and thumbnail_url. fromJson matches keys by their
 * index in the option table, fills nullable locals, skips unknown keys, and builds the model only
 * after the object closes. toJson writes the keys in a fixed order.
 */
package com.jalvivo.obvibex.datachallengesnew.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class CoachModelJsonAdapter(moshi: Moshi) : JsonAdapter<CoachModel>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "name", "position", "thumbnail_url"
    )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")

    /**
     * Requested under the name name, but also reused for position and thumbnail_url.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): CoachModel {
        var id: Int? = null
        var name: String? = null
        var position: String? = null
        var thumbnailUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indices follow the options order: 0 id, 1 name, 2 position, 3 thumbnail_url, and -1
            // for any other key.
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id",
                    "id", reader
                )
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name",
                    "name", reader
                )
                2 -> position = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "position",
                    "position", reader
                )
                3 -> thumbnailUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "thumbnailUrl", "thumbnail_url", reader
                )
                -1 -> {
                    // Skipping both the name and the whole value keeps the reader aligned on the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key throws for the first absent property in parameter order, and an explicit
        // null has already thrown inside the loop.
        return CoachModel(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            position = position ?: throw Util.missingProperty("position", "position", reader),
            thumbnailUrl = thumbnailUrl
                ?: throw Util.missingProperty("thumbnailUrl", "thumbnail_url", reader),
        )
    }

    /**
     * Null input throws, and callers needing nullable output wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: CoachModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("position")
        stringAdapter.toJson(writer, value_.position)
        writer.name("thumbnail_url")
        stringAdapter.toJson(writer, value_.thumbnailUrl)
        writer.endObject()
    }

    /**
     * 32 matches the length of GeneratedJsonAdapter(CoachModel): 21 plus 10 plus 1.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("CoachModel").append(')')
    }
}
