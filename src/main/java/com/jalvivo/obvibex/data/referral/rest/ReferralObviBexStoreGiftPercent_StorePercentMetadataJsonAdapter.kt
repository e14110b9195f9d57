/*
 * Reads and writes the metadata object holding a single "percent" string with Moshi's streaming
 * API. The gift-percent adapter calls it for its "metadata" key, and unknown keys inside the
 * object are ignored.
 */
package com.jalvivo.obvibex.data.referral.rest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReferralObviBexStoreGiftPercent_StorePercentMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<ReferralObviBexStoreGiftPercent.StorePercentMetadata>() {
    private val options: JsonReader.Options = JsonReader.Options.of("percent")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "percent")

    override fun fromJson(reader: JsonReader): ReferralObviBexStoreGiftPercent.StorePercentMetadata {
        var percent: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated "percent" keeps its last value, and a JSON null throws JsonDataException.
            // Any other key, such as {"percent":"10","note":1}, is skipped, which still gives
            // percent "10".
            when (reader.selectName(options)) {
                0 -> percent = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("percent", "percent", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the object has no "percent" key, for example {}, missingProperty throws here.
        return ReferralObviBexStoreGiftPercent.StorePercentMetadata(
            percent = percent ?: throw Util.missingProperty("percent", "percent", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ReferralObviBexStoreGiftPercent.StorePercentMetadata?) {
        // Null is rejected outright, so nullable metadata must use nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("percent")
        stringAdapter.toJson(writer, value_.percent)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ReferralObviBexStoreGiftPercent.StorePercentMetadata)"
    }
}
