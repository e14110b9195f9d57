/*
 * Converts between a JSON object and SoundModel for Moshi. fromJson reads the object's keys once,
 * matches each against options by index and keeps the decoded value in a local. It builds the
 * model only after endObject, so a missing key fails only once the whole object has been read.
 * toJson writes the three keys back in a fixed order.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.trainings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

/**
 * ```
 * class SoundModel(
 *   @Json(name = "id") val id: Long,
 *   @Json(name = "name") val name: String,
 *   @Json(name = "url") val url: String
 * )
 * ```
 */
class SoundModelJsonAdapter(moshi: Moshi) : JsonAdapter<SoundModel>() {
    /**
     * The index order here (id 0, name 1, url 2) is what the branches in fromJson match on, so
     * changing one without the other mixes up fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "url")

    private val nullableLongAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "id")
    /**
     * This adapter is shared by name and url, since both are plain strings.
     */
    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): SoundModel {
        reader.beginObject()
        // Each local starts null so that after the loop a key that never appeared can be told
        // apart from one that was read.
        var id: Long? = null
        var name: String? = null
        var unread_url: String? = null

        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for an unlisted key; if a key
            // repeats, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> id = nullableLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id",
                    "id",
                    reader
                )
                1 -> name = nullableStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> unread_url = nullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "url",
                    "url",
                    reader
                )
                -1 -> {
                    // An unknown key such as "extra" in {"id":1,"extra":true} is dropped together
                    // with its value instead of failing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If a key is absent this throws; for example, {"id":1,"name":"a"} fails on url.
        return SoundModel(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            url = unread_url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SoundModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    /**
     * A capacity of 32 is the exact length: 21 characters for "GeneratedJsonAdapter(", 10 for
     * SoundModel and 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(32) { append("GeneratedJsonAdapter(").append("SoundModel").append(')') }
}
