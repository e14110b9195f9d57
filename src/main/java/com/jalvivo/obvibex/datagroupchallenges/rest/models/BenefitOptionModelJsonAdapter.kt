/*
 * Converts between a JSON object with string fields "title" and "description" and a
 * BenefitOptionModel, in both directions. fromJson reads the object's names one at a time, matches
 * each against the options table by index, and reads its value through the shared string adapter.
 * toJson writes both names in a fixed order. Both fields are required and must be non-null: a JSON
 * null fails as soon as it is read, while an absent key fails only after the object is closed.
 */
package com.jalvivo.obvibex.datagroupchallenges.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

internal class BenefitOptionModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<BenefitOptionModel>() {
    /**
     * Index order here must match the branches in fromJson, so 0 is title and 1 is description.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "description")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    override fun fromJson(reader: JsonReader): BenefitOptionModel {
        var title: String? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                0 -> title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title", reader)
                1 -> description = stringAdapter.fromJson(reader) ?: throw unexpectedNull("description", "description", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BenefitOptionModel(
                title = title ?: throw missingProperty("title", "title", reader),
                description = description ?: throw missingProperty("description", "description", reader)
                )
    }

    override fun toJson(writer: JsonWriter, value: BenefitOptionModel?) {
        if (value == null) {
            // Null is rejected rather than written as JSON null, so a nullable value has to go
            // through a null-safe wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.endObject()
    }

    public override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("BenefitOptionModel").append(')')
            }
}
