/*
 * Reads and writes InvalidEventResponseModel as a JSON object with the keys uuid and description,
 * both mandatory strings. fromJson collects each value into a nullable local, skips unknown keys
 * and builds the model only after the object is closed. A JSON null fails at once with
 * unexpectedNull, and an absent key fails at the end with missingProperty. toJson writes both keys
 * in a fixed order.
 */
package com.jalvivo.obvibex.healthmetrics.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class InvalidEventResponseModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InvalidEventResponseModel>() {

    private val options: JsonReader.Options = JsonReader.Options.of("uuid", "description")

    /**
     * This one String adapter serves both fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "uuid"
    )
    
    override fun fromJson(reader: JsonReader): InvalidEventResponseModel {
        reader.beginObject()

        var uuid: String? = null
        var description: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // The error names both the Kotlin property and the JSON key; here they are the
                // same.
                0 -> uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "uuid",
                    "uuid",
                    reader
                )

                1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "description",
                    "description",
                    reader
                )
            }
        }
        reader.endObject()

        // uuid is checked first, so when both keys are missing the reported error names uuid.
        return InvalidEventResponseModel(
            uuid = uuid ?: throw Util.missingProperty("uuid", "uuid", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: InvalidEventResponseModel?) {
        // Null models are refused; wrap the adapter with nullSafe() to allow them.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("uuid")
        stringAdapter.toJson(writer, value.uuid)

        writer.name("description")
        stringAdapter.toJson(writer, value.description)

        writer.endObject()
    }

    override fun toString(): String = buildString(47) { append("GeneratedJsonAdapter(InvalidEventResponseModel)") }
}
