/*
 * Converts a SplitDto to and from a JSON object with Moshi, using one String adapter for both
 * fields. fromJson reads the key and variation names by index, skips all other names, then throws
 * if either field was null or missing. toJson always writes both fields.
 */
package com.jalvivo.obvibex.datacourse.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class SplitDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SplitDto>() {
    /**
     * Index 0 is key and index 1 is variation; the when in fromJson depends on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "key",
        "variation")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "key")

    override fun toString(): String = "GeneratedJsonAdapter(SplitDto)"

    override fun fromJson(reader: JsonReader): SplitDto {
        reader.beginObject()
        var key: String? = null
        var variation: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails at once with unexpectedNull, which is a different error from a
                // field that never appears.
                0 -> key = stringAdapter.fromJson(reader) ?: throw unexpectedNull("key",
                    "key", reader)
                1 -> variation = stringAdapter.fromJson(reader) ?: throw unexpectedNull("variation",
                    "variation", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unknown value is consumed too, so the loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"key":"a"} reaches this point with variation still null and throws
        // missingProperty.
        return SplitDto(
            key = key ?: throw missingProperty("key",
                "key", reader),
            variation = variation ?: throw missingProperty("variation",
                "variation", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: SplitDto?) {
        if (value == null) {
            // Writing null is refused; wrap the adapter in nullSafe() for nullable values.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("variation")
        stringAdapter.toJson(writer, value.variation)
        writer.endObject()
    }
}
