/*
 * Reads and writes the amount and currency metadata object with Moshi's streaming API, keeping
 * both values as strings with no numeric parsing. Both fields go through one String adapter, and
 * the gift-amount adapter calls this one for its "metadata" key.
 */
package com.jalvivo.obvibex.data.referral.rest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReferralObviBexStoreGiftAmount_StoreAmountMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<ReferralObviBexStoreGiftAmount.StoreAmountMetadata>() {
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "currency")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "amount")

    override fun fromJson(reader: JsonReader): ReferralObviBexStoreGiftAmount.StoreAmountMetadata {
        var amount: String? = null
        var currency: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is "amount" and 1 is "currency", following the Options order. A null value
            // throws, and a duplicate key keeps the last value.
            when (reader.selectName(options)) {
                0 -> amount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
                1 -> currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency", "currency", reader)
                -1 -> {
                    // Unknown keys are skipped whole, so
                    // {"amount":"5","currency":"EUR","extra":{}} still yields amount "5" and
                    // currency "EUR".
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ReferralObviBexStoreGiftAmount.StoreAmountMetadata(
            amount ?: throw Util.missingProperty("amount", "amount", reader),
            currency ?: throw Util.missingProperty("currency", "currency", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ReferralObviBexStoreGiftAmount.StoreAmountMetadata?) {
        // A null input throws because this adapter never writes JSON null. Callers wrap it with
        // nullSafe() to get that.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("amount")
        stringAdapter.toJson(writer, value_.amount)
        writer.name("currency")
        stringAdapter.toJson(writer, value_.currency)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ReferralObviBexStoreGiftAmount.StoreAmountMetadata)"
    }
}
