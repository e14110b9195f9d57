/*
 * Reads and writes a BenefitsModel as a JSON object with "title", "cover_image_url" and "options".
 * String fields share one string adapter. The options array goes through a list adapter that Moshi
 * resolves for BenefitOptionModel elements, so each entry is decoded by that element type's
 * adapter. fromJson collects values into locals while scanning names and builds the model after
 * endObject. Every field is required, so a null value or a missing key ends in an exception.
 */
package com.jalvivo.obvibex.datagroupchallenges.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

internal class BenefitsModelJsonAdapter(moshi: Moshi) : JsonAdapter<BenefitsModel>() {
    /**
     * Positions 0, 1 and 2 match the branches in fromJson; reordering the names here without the
     * branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "cover_image_url",
            "options")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    /**
     * Built from a parameterized List<BenefitOptionModel> type so Moshi can pick the element
     * adapter; an empty JSON array yields an empty list, which passes the null check.
     */
    private val optionListAdapter: JsonAdapter<List<BenefitOptionModel>> =
            moshi.adapter(newParameterizedType(List::class.java, BenefitOptionModel::class.java),
        emptySet(), "options")

    override fun fromJson(reader: JsonReader): BenefitsModel {
        var title: String? = null
        var coverImageUrl: String? = null
        var options_: List<BenefitOptionModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title",
                        "title", reader)
                1 -> coverImageUrl = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "coverImageUrl", "cover_image_url", reader)
                2 -> options_ = optionListAdapter.fromJson(reader) ?: throw unexpectedNull("options_",
                        "options", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject runs before the required checks, so a missing key is reported only after the
        // whole object has been consumed.
        reader.endObject()
        return BenefitsModel(
                title = title ?: throw missingProperty("title", "title", reader),
                coverImageUrl = coverImageUrl ?: throw missingProperty("coverImageUrl",
                "cover_image_url", reader),
                options = options_ ?: throw missingProperty("options_", "options", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: BenefitsModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("cover_image_url")
        stringAdapter.toJson(writer, value.coverImageUrl)
        writer.name("options")
        optionListAdapter.toJson(writer, value.options)
        writer.endObject()
    }

    public override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("BenefitsModel").append(')')
    }
}
