/*
 * Reads and writes EventResponseModel as a JSON object with the single key invalid. The list and
 * its elements are handled by an adapter for List<InvalidEventResponseModel> that is obtained from
 * Moshi. Unknown keys are skipped. An explicit null for invalid fails as soon as it is read, while
 * a missing key fails only after the whole object has been consumed.
 */
package com.jalvivo.obvibex.healthmetrics.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class EventResponseModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EventResponseModel>() {

    private val options: JsonReader.Options = JsonReader.Options.of("invalid")

    /**
     * A parameterized type is needed because List::class.java alone would not tell Moshi which
     * element type to use.
     */
    private val listOfInvalidEventResponseModelAdapter: JsonAdapter<List<InvalidEventResponseModel>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, InvalidEventResponseModel::class.java),
        emptySet(),
        "invalidEntries"
    )
    
    override fun fromJson(reader: JsonReader): EventResponseModel {
        reader.beginObject()

        var invalidEntries: List<InvalidEventResponseModel>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // If the key appears twice, the later list replaces the earlier one.
                    invalidEntries = listOfInvalidEventResponseModelAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("invalidEntries", "invalid", reader)
                }
            }
        }
        reader.endObject()

        // An empty array is accepted and gives an empty list; only an absent key reaches
        // missingProperty.
        return EventResponseModel(
            invalidEntries = invalidEntries ?: throw Util.missingProperty("invalidEntries", "invalid", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: EventResponseModel?) {
        // Null models are refused; callers that need null must wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("invalid")
        listOfInvalidEventResponseModelAdapter.toJson(writer, value.invalidEntries)

        writer.endObject()
    }

    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(EventResponseModel)") }
}
