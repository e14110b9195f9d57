/*
 * Converts BenefitModel to and from JSON with Moshi. fromJson streams the object's keys, matches
 * them against a fixed options table, decodes values with shared int and string adapters, and then
 * builds the model. toJson writes the four fields in a fixed order. Null values and missing keys
 * throw, and unknown keys are skipped.
 */
package com.jalvivo.obvibex.datachallenges.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import jsonapi.JsonOutputWriter
import com.squareup.moshi.internal.Util

internal class BenefitModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BenefitModel>() {
    /**
     * Indices 0 to 3 follow this order, and the when branches in fromJson rely on it, so
     * reordering these names would mismatch fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "title", "android_image_url", "description")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
        "id")

    /**
     * One string adapter is shared by title, imageUrl and description.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    public override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(BenefitModel)") }

    public override fun fromJson(reader: JsonReader): BenefitModel {
        var id: Int? = null

        var title: String? = null

        var imageUrl: String? = null

        var description: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for an unlisted key. For
            // example, an "extra" key is skipped along with its value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws at once, naming both the Kotlin property and the
                // JSON key.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
                    "android_image_url", reader)
                3 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                    "description", reader)
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, which throws missingProperty. If a key
        // repeats, the last value read wins.
        return BenefitModel(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "android_image_url", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader)
        )
    }

    public override fun toJson(writer: JsonOutputWriter, value_: BenefitModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written under their JSON names, so imageUrl goes out as android_image_url.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("android_image_url")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }
}
