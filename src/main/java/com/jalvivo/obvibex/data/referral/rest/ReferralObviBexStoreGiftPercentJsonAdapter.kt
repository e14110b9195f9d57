/*
 * Converts ReferralObviBexStoreGiftPercent to and from JSON with Moshi's streaming API. "type" and
 * "name" share a single String adapter, while "metadata" is delegated to the StorePercentMetadata
 * adapter from the same Moshi instance. fromJson collects values into nullable locals while
 * walking the object's keys, then checks each one after endObject so that a missing key is
 * reported by its JSON name.
 */
package com.jalvivo.obvibex.data.referral.rest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReferralObviBexStoreGiftPercentJsonAdapter(moshi: Moshi) : JsonAdapter<ReferralObviBexStoreGiftPercent>() {
    /**
     * The name positions 0, 1 and 2 must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "name", "metadata")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "giftType")
    private val metadataAdapter: JsonAdapter<ReferralObviBexStoreGiftPercent.StorePercentMetadata> =
        moshi.adapter(ReferralObviBexStoreGiftPercent.StorePercentMetadata::class.java, emptySet(), "metadata")

    override fun fromJson(reader: JsonReader): ReferralObviBexStoreGiftPercent {
        var giftType: String? = null
        var name: String? = null
        var metadata: ReferralObviBexStoreGiftPercent.StorePercentMetadata? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // When a key appears twice, the last value wins. A JSON null for any field throws
            // JsonDataException instead of being stored.
            when (reader.selectName(options)) {
                0 -> {
                    giftType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("giftType", "type", reader)
                }
                1 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> metadata = metadataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("metadata", "metadata", reader)
                -1 -> {
                    // Keys not in options are consumed as name then value, so extra server fields
                    // do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, an object with only "type" and "name" fails on metadata, the first missing
        // one checked after those two.
        return ReferralObviBexStoreGiftPercent(
            giftType = giftType ?: throw Util.missingProperty("giftType", "type", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            metadata = metadata ?: throw Util.missingProperty("metadata", "metadata", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ReferralObviBexStoreGiftPercent?) {
        // Writing a null gift throws NullPointerException; nullSafe() is the way to allow JSON
        // null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.giftType)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("metadata")
        metadataAdapter.toJson(writer, value_.metadata)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ReferralObviBexStoreGiftPercent)"
    }
}
