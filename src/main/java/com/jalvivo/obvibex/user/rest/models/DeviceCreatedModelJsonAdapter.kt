/*
 * Converts DeviceCreatedModel to and from a JSON object with a nested device object and a nested
 * auth object. Each nested object goes to the DeviceModel or AuthModel adapter that the Moshi
 * instance provides, so failures inside them surface from here. Both keys are required and must be
 * non-null. Other keys are skipped, and toJson writes device before auth.
 */
package com.jalvivo.obvibex.user.rest.models

import com.jalvivo.obvibex.networkcore.token.AuthModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonWriter

internal class DeviceCreatedModelJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceCreatedModel>() {
    /**
     * Order matters: device is index 0 and auth is index 1 in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("device", "auth")

    private val deviceAdapter: JsonAdapter<DeviceModel> = moshi.adapter(DeviceModel::class.java, emptySet(), "device")

    private val authAdapter: JsonAdapter<AuthModel> = moshi.adapter(AuthModel::class.java, emptySet(), "auth")

    override fun fromJson(reader: JsonReader): DeviceCreatedModel {
        var device: DeviceModel? = null
        var auth: AuthModel? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // When a key is repeated, its last occurrence wins, because each branch simply
            // reassigns.
            when (reader.selectName(options)) {
                0 -> device = deviceAdapter.fromJson(reader)
                    ?: throw unexpectedNull("device", "device", reader)

                1 -> auth = authAdapter.fromJson(reader)
                    ?: throw unexpectedNull("auth", "auth", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This runs only after endObject, so a missing key is reported once the whole object has
        // been consumed.
        return DeviceCreatedModel(
            device = device ?: throw missingProperty("device", "device", reader),
            auth = auth ?: throw missingProperty("auth", "auth", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeviceCreatedModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("device")
        deviceAdapter.toJson(writer, value_.device)
        writer.name("auth")
        authAdapter.toJson(writer, value_.auth)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"DeviceCreatedModel"})"
}
