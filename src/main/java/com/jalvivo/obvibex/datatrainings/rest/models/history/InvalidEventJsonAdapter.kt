/*
 * Parses and writes InvalidEvent as a JSON object with the required string keys "uuid" and
 * "description". Unknown keys are skipped with their values. A null or absent key raises a Moshi
 * JsonDataException that names the offending property, and toJson writes both keys in a fixed
 * order.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.history

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InvalidEventJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InvalidEvent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("uuid", "description")

    /**
     * One non-null string adapter handles both fields. Its null result for a JSON null is caught
     * by the checks below.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "uuid")

    override fun fromJson(reader: JsonReader): InvalidEvent {
        var uuid: String? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    uuid = stringAdapter.fromJson(reader)
                    // An empty string passes this check; only an actual JSON null is refused.
                    if (uuid == null) {
                        throw Util.unexpectedNull("uuid", "uuid", reader)
                    }
                }

                1 -> {
                    description = stringAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull("description", "description", reader)
                    }
                }

                -1 -> {
                    // Unknown name: skip it together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The uuid is checked first, so when both keys are absent the exception names "uuid".
        return if (uuid == null) {
            throw Util.missingProperty("uuid", "uuid", reader)
        } else if (description == null) {
            throw Util.missingProperty("description", "description", reader)
        } else {
            InvalidEvent(uuid = uuid, description = description)
        }
    }

    /**
     * A null argument throws instead of writing JSON null; wrap the adapter with nullSafe() to
     * allow it.
     */
    override fun toJson(writer: JsonWriter, value: InvalidEvent?) {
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

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("InvalidEvent").append(')')
    }
}
