/*
 * Maps AmazonMetadata to and from a four-key JSON object whose values are all strings, using one
 * String adapter for every field. fromJson gathers keys in any order and skips unknown ones. After
 * the closing brace it checks amount, currency, domain suffix and legal link in that order, and
 * fails on the first one that is absent. An explicit null for any key fails at once while reading.
 * toJson writes the four keys in that same fixed order.
 */
package com.jalvivo.obvibex.data.referral.rest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

internal class ReferralAmazonGift_AmazonMetadataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReferralAmazonGift.AmazonMetadata>() {
    /**
     * Indices 0 to 3 in the when below follow this key order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "amount", "currency", "amazon_domain_suffix", "amazon_legal_link")
    /**
     * This single adapter reads and writes all four fields; amount is only the label given to
     * moshi.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "amount",
    )

    override fun fromJson(reader: JsonReader): ReferralAmazonGift.AmazonMetadata {
        var amount: String? = null
        var currency: String? = null
        var amazonSuffix: String? = null
        var legalLink: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                0 -> amount = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("amount", "amount", reader)
                1 -> currency = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("currency", "currency", reader)
                2 -> amazonSuffix = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("amazonSuffix", "amazon_domain_suffix", reader)
                3 -> legalLink = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("legalLink", "amazon_legal_link", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // The checks run in key order, so {"amount":"5","currency":"EUR"} fails on
        // amazon_domain_suffix and not on amazon_legal_link.
        if (amount == null) {
            throw Util.missingProperty("amount", "amount", reader)
        } else if (currency == null) {
            throw Util.missingProperty("currency", "currency", reader)
        } else if (amazonSuffix == null) {
            throw Util.missingProperty("amazonSuffix", "amazon_domain_suffix", reader)
        } else if (legalLink != null) {
            return ReferralAmazonGift.AmazonMetadata(amount,
                currency,
                amazonSuffix,
                legalLink)
        } else {
            // This is reached only when the first three keys are present and amazon_legal_link is
            // missing.
            throw Util.missingProperty("legalLink", "amazon_legal_link", reader)
        }
    }

    override fun toJson(writer: JsonWriter, value: ReferralAmazonGift.AmazonMetadata?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        stringAdapter.toJson(writer, value.amount)
        writer.name("currency")
        stringAdapter.toJson(writer, value.currency)
        writer.name("amazon_domain_suffix")
        stringAdapter.toJson(writer, value.amazonSuffix)
        writer.name("amazon_legal_link")
        stringAdapter.toJson(writer, value.legalLink)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ReferralAmazonGift.AmazonMetadata)"
    }
}
