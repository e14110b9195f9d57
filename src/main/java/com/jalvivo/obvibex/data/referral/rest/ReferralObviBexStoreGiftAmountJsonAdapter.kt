/*
 * Converts ReferralObviBexStoreGiftAmount to and from JSON by hand, using Moshi's streaming reader
 * and writer. One String adapter handles both "type" and "name", and the "metadata" object goes to
 * the StoreAmountMetadata adapter taken from the same Moshi instance. Reading stores each field in
 * a nullable local and builds the object only after the closing brace is consumed, so every key
 * must be present and non-null.
 */
package com.jalvivo.obvibex.data.referral.rest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReferralObviBexStoreGiftAmountJsonAdapter(moshi: Moshi) : JsonAdapter<ReferralObviBexStoreGiftAmount>() {
    /**
     * Each name's position here is the branch number in fromJson's when, so reordering these names
     * without changing the branches would swap fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "name", "metadata")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "giftType")
    private val storeAmountMetadataAdapter: JsonAdapter<ReferralObviBexStoreGiftAmount.StoreAmountMetadata> =
        moshi.adapter(
            ReferralObviBexStoreGiftAmount.StoreAmountMetadata::class.java,
            emptySet(),
            "metadata"
        )

    override fun fromJson(reader: JsonReader): ReferralObviBexStoreGiftAmount {
        var giftType: String? = null
        var name: String? = null
        var metadata: ReferralObviBexStoreGiftAmount.StoreAmountMetadata? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value. An explicit JSON null throws
            // JsonDataException naming both the property and the JSON key.
            when (reader.selectName(options)) {
                0 -> {
                    giftType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("giftType", "type", reader)
                }
                1 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> metadata = storeAmountMetadataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("metadata", "metadata", reader)
                -1 -> {
                    // selectName returns -1 without consuming the unknown name, so skipName must
                    // run before skipValue discards the value, nested objects included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys fail here: for example, {"type":"x","name":"y"} throws for metadata.
        return ReferralObviBexStoreGiftAmount(
            giftType ?: throw Util.missingProperty("giftType", "type", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            metadata ?: throw Util.missingProperty("metadata", "metadata", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ReferralObviBexStoreGiftAmount?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.giftType)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("metadata")
        storeAmountMetadataAdapter.toJson(writer, value_.metadata)
        // Fields are always written in the fixed order type, name, metadata, whatever order they
        // were read in.
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ReferralObviBexStoreGiftAmount)"
    }
}
