/*
 * Reads and writes MetaData JSON through Moshi, using one String adapter for all three fields.
 * fromJson collects each known key into a nullable local and skips any other key. Only after the
 * closing brace does it check that all three keys arrived. toJson writes the keys in a fixed order
 * and refuses a null MetaData.
 */
package com.jalvivo.obvibex.user.rest.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

public class MetaDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MetaData>() {
    /**
     * 30 = 21 characters of prefix + 8 for "MetaData" + 1 closing parenthesis, so the builder is
     * sized exactly.
     */
    public override fun toString(): String = buildString(30) {
            append("GeneratedJsonAdapter(").append("MetaData").append(')') }

    /**
     * Order matters: selectName returns 0, 1 and 2 for these names, matching the when branches
     * below, and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("agreement_place",
            "app_version", "device")

    /**
     * This single instance decodes and encodes all three fields, despite the "agreementPlace"
     * label passed here.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "agreementPlace")

    public override fun fromJson(reader: JsonReader): MetaData {
        var agreementPlace: String? = null
        var appVersion: String? = null
        var device: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    agreementPlace = stringAdapter.fromJson(reader)
                    // A key present with a null value fails immediately; for example,
                    // {"agreement_place": null} throws unexpectedNull naming agreementPlace and
                    // agreement_place.
                    if (agreementPlace == null) throw Util.unexpectedNull("agreementPlace",
                            "agreement_place", reader)
                }
                1 -> {
                    appVersion = stringAdapter.fromJson(reader)
                    if (appVersion == null) throw Util.unexpectedNull("appVersion", "app_version",
                            reader)
                }
                2 -> {
                    device = stringAdapter.fromJson(reader)
                    if (device == null) throw Util.unexpectedNull("device", "device", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value leaves the reader positioned at the
                    // next key or at the end of the object.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in parameter order. An object lacking both app_version and
        // device therefore reports app_version, because the first throw ends construction.
        return MetaData(
                agreementPlace = agreementPlace ?: throw Util.missingProperty("agreementPlace",
                        "agreement_place", reader),
                appVersion = appVersion ?: throw Util.missingProperty("appVersion", "app_version",
                        reader),
                device = device ?: throw Util.missingProperty("device", "device", reader)
        )
    }

    /**
     * Null input throws rather than writing JSON null; wrap the adapter with nullSafe() when null
     * must be emitted.
     */
    public override fun toJson(writer: JsonWriter, value_: MetaData?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output is always agreement_place, app_version, device in that order, whatever order the
        // input used.
        writer.beginObject()
        writer.name("agreement_place")
        stringAdapter.toJson(writer, value_.agreementPlace)
        writer.name("app_version")
        stringAdapter.toJson(writer, value_.appVersion)
        writer.name("device")
        stringAdapter.toJson(writer, value_.device)
        writer.endObject()
    }
}
