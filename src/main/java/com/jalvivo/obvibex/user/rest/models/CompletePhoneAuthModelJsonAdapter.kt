/*
 * Reads and writes CompletePhoneAuthModel as a JSON object holding three nested objects under
 * user, auth and device. Each nested value goes to an adapter that the Moshi instance supplies for
 * PhoneAuthUserModel, AuthModel or DeviceModel, so their own key rules and failures apply inside
 * this object. fromJson collects the three values while scanning keys and builds the model only
 * after endObject. toJson writes them in the order user, auth, device.
 */
package com.jalvivo.obvibex.user.rest.models

import com.jalvivo.obvibex.networkcore.token.AuthModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonWriter

internal class CompletePhoneAuthModelJsonAdapter(moshi: Moshi) : JsonAdapter<CompletePhoneAuthModel>() {
    /**
     * Indices 0, 1 and 2 here must match the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user", "auth", "device")

    private val userAdapter: JsonAdapter<PhoneAuthUserModel> =
        moshi.adapter(PhoneAuthUserModel::class.java, emptySet(), "user")

    private val authAdapter: JsonAdapter<AuthModel> = moshi.adapter(AuthModel::class.java, emptySet(), "auth")

    private val deviceAdapter: JsonAdapter<DeviceModel> = moshi.adapter(DeviceModel::class.java, emptySet(), "device")

    override fun fromJson(reader: JsonReader): CompletePhoneAuthModel {
        var user: PhoneAuthUserModel? = null
        var auth: AuthModel? = null
        var device: DeviceModel? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A null nested object throws unexpectedNull at once. A key that never appears is
            // caught after the loop by missingProperty, so an object with only user and auth fails
            // on device.
            when (reader.selectName(options)) {
                0 -> user = userAdapter.fromJson(reader)
                    ?: throw unexpectedNull("user", "user", reader)

                1 -> auth = authAdapter.fromJson(reader)
                    ?: throw unexpectedNull("auth", "auth", reader)

                2 -> device = deviceAdapter.fromJson(reader)
                    ?: throw unexpectedNull("device", "device", reader)

                -1 -> {
                    // Unrecognised keys are dropped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CompletePhoneAuthModel(
            user = user ?: throw missingProperty("user", "user", reader),
            auth = auth ?: throw missingProperty("auth", "auth", reader),
            device = device ?: throw missingProperty("device", "device", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CompletePhoneAuthModel?) {
        // Passing null throws, so callers that want null output must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user")
        userAdapter.toJson(writer, value_.user)
        writer.name("auth")
        authAdapter.toJson(writer, value_.auth)
        writer.name("device")
        deviceAdapter.toJson(writer, value_.device)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"CompletePhoneAuthModel"})"
}
