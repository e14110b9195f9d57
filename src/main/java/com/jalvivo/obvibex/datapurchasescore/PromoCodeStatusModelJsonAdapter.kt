/*
 * Reads and writes PromoCodeStatusModel as a JSON object with two keys, code and description,
 * where code maps to the statusType property. Both are required: an explicit null fails while that
 * key is read, and an absent key fails after the object closes. Unknown keys are skipped.
 */
package com.jalvivo.obvibex.datapurchasescore

import com.jalvivo.obvibex.alrero.rest.models.PromoCodeStatusTypeModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class PromoCodeStatusModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PromoCodeStatusModel>() {

    /**
     * Index 0 is code and 1 is description, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "code",
        "description",
    )

    private val statusTypeAdapter: JsonAdapter<PromoCodeStatusTypeModel> = moshi.adapter(
        PromoCodeStatusTypeModel::class.java,
        emptySet(),
        "statusType",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "description",
    )

    override fun fromJson(reader: JsonReader): PromoCodeStatusModel {
        var statusType: PromoCodeStatusTypeModel? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) when (reader.selectName(options)) {
            // Error messages carry both the property name statusType and the JSON key code.
            0 -> statusType = statusTypeAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("statusType", "code", reader)
            1 -> description = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("description", "description",
                        reader)
            -1 -> {
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()
        // Any field still null here was absent from the input object.
        return PromoCodeStatusModel(
            statusType = statusType ?: throw Util.missingProperty("statusType", "code",
                    reader),
            description = description ?: throw Util.missingProperty("description",
                    "description", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PromoCodeStatusModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Writes statusType back under the key code, so the output reads back through fromJson to
        // the same values.
        writer.name("code")
        statusTypeAdapter.toJson(writer, value.statusType)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.endObject()
    }

    /**
     * 42 equals the label's length.
     */
    override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(PromoCodeStatusModel)") }
}
