/*
 * Serializes OneTimeTokenAuthRequestModel with Moshi. The nested device object goes to Moshi's
 * DeviceRequestModel adapter and the token to a String adapter, both fetched once at construction.
 * fromJson gathers "device" and "ott" into nullable locals in any order and ignores other keys,
 * then requires both. toJson writes device first, then ott.
 */
package com.jalvivo.obvibex.user.rest.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

public class OneTimeTokenAuthRequestModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OneTimeTokenAuthRequestModel>() {
    /**
     * 50 is the exact result length: 21 prefix characters + 28 for the class name + 1 for ")".
     */
    public override fun toString(): String =
        buildString(50) {
            append("GeneratedJsonAdapter(").append("OneTimeTokenAuthRequestModel")
            append(')')
        }

    /**
     * Position sets selectName's result: "device" is 0 and "ott" is 1, matching the when branches
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("device",
            "ott")

    /**
     * Moshi resolves this at construction; if it cannot supply an adapter for DeviceRequestModel,
     * creating this adapter fails.
     */
    private val deviceRequestModelAdapter: JsonAdapter<DeviceRequestModel> =
            moshi.adapter(DeviceRequestModel::class.java, emptySet(), "device")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "oneTimeToken")

    public override fun fromJson(reader: JsonReader): OneTimeTokenAuthRequestModel {
        var device: DeviceRequestModel? = null
        var oneTimeToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The nested object is parsed fully by its own adapter before the loop reads
                    // the next key.
                    device = deviceRequestModelAdapter.fromJson(reader)
                    if (device == null) throw Util.unexpectedNull("device", "device", reader)
                }
                1 -> {
                    oneTimeToken = stringAdapter.fromJson(reader)
                    // An explicit "ott": null throws here instead of waiting for the
                    // missing-property check after the loop.
                    if (oneTimeToken == null) throw Util.unexpectedNull("oneTimeToken", "ott", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys such as extra client fields are dropped, so they never reach
                    // the model.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are checked in order. {"ott":"x"} throws missingProperty for device, and {}
        // also reports device, because it is checked first.
        return OneTimeTokenAuthRequestModel(
                device = device ?: throw Util.missingProperty("device", "device", reader),
                oneTimeToken = oneTimeToken ?: throw Util.missingProperty("oneTimeToken", "ott",
                        reader)
        )
    }

    /**
     * A null model throws NullPointerException; otherwise exactly two keys are written, even if
     * the input that produced the model had more.
     */
    public override fun toJson(writer: JsonWriter, value_: OneTimeTokenAuthRequestModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("device")
        deviceRequestModelAdapter.toJson(writer, value_.device)
        writer.name("ott")
        stringAdapter.toJson(writer, value_.oneTimeToken)
        writer.endObject()
    }
}
