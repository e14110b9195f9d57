/*
 * Reads and writes PromoCodeStatusModel as a JSON object with the keys code and description, and
 * maps the code key onto the statusType property. Both fields are required. fromJson collects them
 * in any order, skips other keys, and builds the model only after the object ends. toJson writes
 * both keys in a fixed order.
 */
package com.jalvivo.obvibex.alrero.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

internal class PromoCodeStatusModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PromoCodeStatusModel>() {

    /**
     * Index 0 is the JSON key code, which fills statusType, and index 1 is description; these
     * match the cases in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "code",
        "description"
    )

    private val statusTypeAdapter: JsonAdapter<PromoCodeStatusTypeModel> = moshi.adapter(
        PromoCodeStatusTypeModel::class.java,
        emptySet(),
        "statusType"
    )

    private val descriptionAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "description"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(PromoCodeStatusModel)"
    }

    override fun fromJson(reader: JsonReader): PromoCodeStatusModel {
        reader.beginObject()
        var statusType: PromoCodeStatusTypeModel? = null
        var description: String? = null
        while (reader.hasNext()) {
            // A result of -1 means the key is not listed; both its name and its value are skipped
            // so the reader stays aligned on the next pair.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    statusType = statusTypeAdapter.fromJson(reader)
                    if (statusType == null) {
                        // The error names both the property statusType and the JSON key code, so
                        // the message points to both sides of the rename.
                        throw Util.unexpectedNull("statusType", "code", reader)
                    }
                }
                1 -> {
                    description = descriptionAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull("description", "description", reader)
                    }
                }
            }
        }
        reader.endObject()
        // A key that never appeared is still null here and throws missingProperty, e.g. an object
        // holding only description fails for statusType.
        return PromoCodeStatusModel(
            statusType = statusType ?: throw Util.missingProperty("statusType", "code", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PromoCodeStatusModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        statusTypeAdapter.toJson(writer, value_.statusType)
        writer.name("description")
        descriptionAdapter.toJson(writer, value_.description)
        writer.endObject()
    }
}
