/*
 * Reads and writes EventResponse as a JSON object whose only required key is "invalid", holding a
 * list of InvalidEvent objects. Unknown keys are skipped. The list is parsed by an adapter that
 * Moshi builds for List<InvalidEvent>.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.history

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class EventResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EventResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("invalid")

    /**
     * Building the parameterized type makes Moshi choose a collection adapter that passes each
     * element through the InvalidEvent adapter.
     */
    private val invalidEventListAdapter: JsonAdapter<List<InvalidEvent>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            InvalidEvent::class.java), emptySet(), "invalid")

    override fun fromJson(reader: JsonReader): EventResponse {
        var invalid: List<InvalidEvent>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    invalid = invalidEventListAdapter.fromJson(reader)
                    // An explicit null for "invalid" fails right away and names the JSON path,
                    // instead of being treated as an absent key.
                    if (invalid == null) {
                        throw Util.unexpectedNull("invalid", "invalid", reader)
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
        // A missing key is only detected after the whole object has been consumed, so the reader
        // is already past endObject when this throws.
        return if (invalid == null) {
            throw Util.missingProperty("invalid", "invalid", reader)
        } else {
            EventResponse(invalid = invalid)
        }
    }

    override fun toJson(writer: JsonWriter, value: EventResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("invalid")
        invalidEventListAdapter.toJson(writer, value.invalid)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("EventResponse").append(')')
    }
}
