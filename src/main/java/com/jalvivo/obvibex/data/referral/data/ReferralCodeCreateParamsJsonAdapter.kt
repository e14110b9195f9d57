/*
 * Reads and writes ReferralCodeCreateParams as a one-key JSON object and passes the nested value
 * to the adapter Moshi resolves for GenerateReferralCodeParams. The nested object must be present
 * and non-null. Any other keys are skipped.
 */
package com.jalvivo.obvibex.data.referral.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

internal class ReferralCodeCreateParamsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReferralCodeCreateParams>() {
    private val options: JsonReader.Options = JsonReader.Options.of("generate_gift_params")

    /**
     * Serializes the inner GenerateReferralCodeParams value, using whichever adapter moshi holds
     * for that type.
     */
    private val referralCodeCreateParamsAdapter: JsonAdapter<GenerateReferralCodeParams> =
        moshi.adapter<GenerateReferralCodeParams>(
            GenerateReferralCodeParams::class.java,
            emptySet(),
            "params",
        )

    override fun fromJson(reader: JsonReader): ReferralCodeCreateParams {
        var params: GenerateReferralCodeParams? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A literal null for generate_gift_params fails at once, before the rest of the
                // object is read.
                0 -> params = referralCodeCreateParamsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("params", "generate_gift_params", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without the key, such as {}, fails here with a missing-property error.
        return ReferralCodeCreateParams(
            params = params ?: throw Util.missingProperty("params", "generate_gift_params", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ReferralCodeCreateParams?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("generate_gift_params")
        referralCodeCreateParamsAdapter.toJson(writer, value.params)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(ReferralCodeCreateParams)"
}
