/*
 * Converts ZaltaDexModel to and from JSON for Moshi. One String adapter decodes and encodes all
 * five string fields, and a second adapter handles the "sex" value stored as gender. fromJson
 * scans the keys once, maps each to an index through options and keeps the values in nullable
 * locals. It constructs the model only after endObject, so the order of keys in the input does not
 * matter. toJson always emits the six keys in the order listed in options.
 */
package com.jalvivo.obvibex.user.rest.models.business.coach

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ZaltaDexModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ZaltaDexModel>() {

    /**
     * The position of each name here is the index handled in fromJson, from uuid at 0 through sex
     * at 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "uuid",
        "name",
        "avatar_url",
        "description",
        "position",
        "sex"
    )

    /**
     * Reused for all five string keys, not just uuid.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "uuid")
    private val genderAdapter: JsonAdapter<ZaltaDexGenderModel> =
        moshi.adapter(ZaltaDexGenderModel::class.java, emptySet(), "gender")

    override fun fromJson(reader: JsonReader): ZaltaDexModel {
        reader.beginObject()

        var uuid: String? = null
        var name: String? = null
        var avatarUrl: String? = null
        var description: String? = null
        var position: String? = null
        var gender: ZaltaDexGenderModel? = null

        // Unknown keys, including a key literally named "gender", fall to -1 and are skipped; only
        // "sex" fills gender.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for any known key throws unexpectedNull with both the Kotlin and
                // JSON names, for example ("avatarUrl", "avatar_url").
                0 -> uuid = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("uuid", "uuid", reader)
                1 -> name = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("name", "name", reader)
                2 -> avatarUrl = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("avatarUrl", "avatar_url", reader)
                3 -> description = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("description", "description", reader)
                4 -> position = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("position", "position", reader)
                5 -> gender = genderAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("gender", "sex", reader)
            }
        }
        reader.endObject()
        // Example: input lacking "position" passes the loop but throws missingProperty for
        // position here, after the other five fields have been read.
        return ZaltaDexModel(
                uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                avatarUrl = avatarUrl ?: throw Util.missingProperty("avatarUrl", "avatar_url", reader),
                description = description ?: throw Util.missingProperty("description", "description", reader),
                position = position ?: throw Util.missingProperty("position", "position", reader),
                gender = gender ?: throw Util.missingProperty("gender", "sex", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ZaltaDexModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uuid")
        stringAdapter.toJson(writer, value.uuid)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("avatar_url")
        stringAdapter.toJson(writer, value.avatarUrl)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("position")
        stringAdapter.toJson(writer, value.position)
        // Writes "sex", not "gender", so the output keys mirror the ones fromJson accepts.
        writer.name("sex")
        genderAdapter.toJson(writer, value.gender)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ZaltaDexModel)"
}
