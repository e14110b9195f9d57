/*
 * Converts CompleteLoginWithPhoneRequest to and from a two-key JSON object. The device value is
 * nested through the Moshi adapter for DeviceRequestModel, and verification_check through the
 * adapter for VerificationCheck. Reading accepts the keys in any order and ignores extra keys with
 * their values; writing emits device first. Both fields are required, and null values and absent
 * keys raise different Moshi errors.
 */
package com.jalvivo.obvibex.user.rest.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class CompleteLoginWithPhoneRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<CompleteLoginWithPhoneRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("device", "verification_check")

    /**
     * Fetched once per adapter instance, so every call to fromJson reuses it for the nested device
     * object.
     */
    private val deviceAdapter: JsonAdapter<DeviceRequestModel> = moshi.adapter(DeviceRequestModel::class.java,
        emptySet(), "device")

    private val verificationCheckAdapter: JsonAdapter<VerificationCheck> = moshi.adapter(VerificationCheck::class.java,
        emptySet(), "verificationCheck")

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("CompleteLoginWithPhoneRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): CompleteLoginWithPhoneRequest {
        var device: DeviceRequestModel? = null
        var verificationCheck: VerificationCheck? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated device key replaces the earlier value, so the last occurrence wins.
                0 -> device = deviceAdapter.fromJson(reader) ?: throw unexpectedNull("device", "device",
                    reader)

                1 -> verificationCheck = verificationCheckAdapter.fromJson(reader) ?: throw unexpectedNull("verificationCheck", "verification_check", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes a whole nested object or array, which leaves the reader
                    // on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CompleteLoginWithPhoneRequest(
            device = device ?: throw missingProperty("device", "device", reader),
            verificationCheck = verificationCheck ?: throw missingProperty("verificationCheck", "verification_check", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CompleteLoginWithPhoneRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("device")
        deviceAdapter.toJson(writer, value.device)
        writer.name("verification_check")
        verificationCheckAdapter.toJson(writer, value.verificationCheck)
        writer.endObject()
    }
}
