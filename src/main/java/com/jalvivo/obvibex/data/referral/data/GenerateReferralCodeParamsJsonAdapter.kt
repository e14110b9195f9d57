/*
 * Converts GenerateReferralCodeParams to and from JSON objects with Moshi. fromJson reads keys in
 * any order into nullable locals, matching each key by its index in options. It builds the object
 * only after the closing brace, so locale and supported_types must both appear and be non-null,
 * while gift_type may be absent or null. toJson writes the three keys in a fixed order. A null
 * gift type goes through the nullable adapter, so whether its key appears depends on the writer's
 * null settings.
 */
package com.jalvivo.obvibex.data.referral.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class GenerateReferralCodeParamsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GenerateReferralCodeParams>() {
    /**
     * Key order here sets the indices matched in fromJson: 0 is locale, 1 is gift_type, 2 is
     * supported_types.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("locale", "gift_type", "supported_types")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "locale",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "giftType",
    )

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "supportedTypes")

    override fun fromJson(reader: JsonReader): GenerateReferralCodeParams {
        var locale: String? = null
        var giftType: String? = null
        var supportedTypes: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> locale = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("locale", "locale", reader)
                // An explicit JSON null is accepted here and leaves giftType null, the same result
                // as an absent key.
                1 -> giftType = nullableStringAdapter.fromJson(reader)
                2 -> supportedTypes = listOfStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("supportedTypes", "supported_types", reader)
                -1 -> {
                    // An unknown key is skipped together with its whole value, nested or not, so
                    // reading resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing required keys are detected only here, after the whole object is consumed. If a
        // key repeats, its last value wins because each match overwrites the local.
        return GenerateReferralCodeParams(
            locale = locale ?: throw Util.missingProperty("locale", "locale", reader),
            giftType = giftType,
            supportedTypes = supportedTypes ?: throw Util.missingProperty(
                "supportedTypes", "supported_types", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GenerateReferralCodeParams?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("locale")
        stringAdapter.toJson(writer, value.locale)
        writer.name("gift_type")
        // With a null giftType the nullable adapter writes a JSON null, and it is kept or dropped
        // by the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.giftType)
        writer.name("supported_types")
        listOfStringAdapter.toJson(writer, value.supportedTypes)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(GenerateReferralCodeParams)"
}
