/*
 * Converts HardwareModel to and from JSON with Moshi. fromJson reads subscription_id,
 * hardware_product_id and expires_at by their index in options, and toJson writes them back in
 * that order. No field has a default value, so fromJson always builds the result through the
 * primary constructor, with no mask or reflection.
 */
package com.jalvivo.obvibex.datapurchasescore

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class HardwareModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HardwareModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("subscription_id", "hardware_product_id",
        "expires_at")

    /**
     * One non-null String adapter serves both subscription_id and hardware_product_id; a JSON null
     * in either throws unexpectedNull.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "subscriptionId")

    /**
     * Uses the boxed Long type so a JSON null for expires_at reads as null, which isValidAt treats
     * as never expiring.
     */
    private val expiresAtAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
            "expiresAt")

    /**
     * Unknown keys are skipped, and a repeated key keeps its last value. A missing id throws
     * missingProperty only after the object has been consumed.
     */
    public override fun fromJson(reader: JsonReader): HardwareModel {
        var subscriptionId: String? = null
        var hardwareProductId: String? = null
        var expiresAt: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> subscriptionId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("subscriptionId",
                "subscription_id", reader)
                1 -> hardwareProductId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("hardwareProductId",
                "hardware_product_id", reader)
                2 -> expiresAt = expiresAtAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HardwareModel(
            subscriptionId = subscriptionId ?: throw missingProperty("subscriptionId",
                    "subscription_id", reader),
            hardwareProductId = hardwareProductId ?: throw missingProperty("hardwareProductId",
                    "hardware_product_id", reader),
            expiresAt = expiresAt
        )
    }

    /**
     * Throws for a null model. expires_at is handed to the nullable adapter even when null, so the
     * writer's null handling decides whether it is emitted.
     */
    public override fun toJson(writer: JsonWriter, value_: HardwareModel?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("subscription_id")
        stringAdapter.toJson(writer, value_.subscriptionId)
        writer.name("hardware_product_id")
        stringAdapter.toJson(writer, value_.hardwareProductId)
        writer.name("expires_at")
        expiresAtAdapter.toJson(writer, value_.expiresAt)
        writer.endObject()
    }

    /**
     * 35 = 21 prefix characters + 13 for HardwareModel + 1 parenthesis.
     */
    public override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(")
            .append("HardwareModel").append(')') }
}
