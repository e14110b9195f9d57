/*
 * Parses and writes ReferralAmazonGift JSON objects. One String adapter serves both the type and
 * name keys, and metadata is passed to the adapter Moshi supplies for AmazonMetadata. Keys may
 * arrive in any order. Each is stored in a nullable local, and the object is built after
 * endObject. All three keys are required, and an explicit null for any of them fails as soon as it
 * is read.
 */
package com.jalvivo.obvibex.data.referral.rest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

internal class ReferralAmazonGiftJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReferralAmazonGift>() {

    /**
     * Key order here sets the indices in fromJson: 0 is type, 1 is name, 2 is metadata.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "name", "metadata")
    /**
     * Serves both the type and name keys; giftType is only the label passed to moshi.
     */
    private val giftTypeAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "giftType",
    )
    private val metadataAdapter: JsonAdapter<ReferralAmazonGift.AmazonMetadata> =
        moshi.adapter<ReferralAmazonGift.AmazonMetadata>(
            ReferralAmazonGift.AmazonMetadata::class.java,
            emptySet(),
            "metadata",
        )

    override fun fromJson(reader: JsonReader): ReferralAmazonGift {
        var giftType: String? = null
        var name: String? = null
        var metadata: ReferralAmazonGift.AmazonMetadata? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> giftType = giftTypeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("giftType", "type", reader)
                // The name key reads through the same String adapter as type.
                1 -> name = giftTypeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> metadata = metadataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("metadata", "metadata", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        val result: ReferralAmazonGift
        reader.endObject()
        // A missing type is reported first, because a null giftType jumps straight to the final
        // throw. Name is checked next, then metadata. For example, {"type":"a"} fails on name.
        if (!(giftType == null)) {
            if (name == null)
                throw Util.missingProperty("name", "name", reader)
            if (metadata == null)
                throw Util.missingProperty("metadata", "metadata", reader)
            result = ReferralAmazonGift(giftType, name, metadata)
            return result
        }
        // This is reached only when type was absent, for example for {} or
        // {"name":"n","metadata":{...}}.
        throw Util.missingProperty("giftType", "type", reader)
    }

    override fun toJson(writer: JsonWriter, value: ReferralAmazonGift?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        giftTypeAdapter.toJson(writer, value.giftType)
        writer.name("name")
        // Name is written with the same String adapter as type.
        giftTypeAdapter.toJson(writer, value.name)
        writer.name("metadata")
        metadataAdapter.toJson(writer, value.metadata)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ReferralAmazonGift)"
    }
}
