/*
 * Reads and writes ReferralGift as a JSON object with Moshi. Keys are matched through a prebuilt
 * options table, and each value goes through one shared String adapter. Both keys are required
 * when reading.
 */
package com.jalvivo.obvibex.data.referral.rest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

internal class ReferralGiftJsonAdapter(moshi: Moshi) : JsonAdapter<ReferralGift>() {
    /**
     * The branch numbers in fromJson are indexes into this list, so reordering these keys means
     * renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
    emptySet(), "type")

    /**
     * Capacity 34 is the exact length of the result: 21 for the prefix, 12 for ReferralGift and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ReferralGift").append(')')
    }

    override fun fromJson(reader: JsonReader): ReferralGift {
        var type: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means an unknown key, whose value is skipped; if a key appears twice, the later
            // value overwrites the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for type or name throws at once instead of being stored.
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
            }
        }
        reader.endObject()
        // A key that never appeared is still null here and throws a missing-property error.
        return ReferralGift(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ReferralGift?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
