/*
 * Converts UserModel to and from a JSON object holding two nested objects, device and
 * user_properties, each delegated to an adapter fetched from Moshi at construction. fromJson
 * tracks both values in nullable locals, assigns whichever key it meets and skips unknown keys.
 * After the closing brace it throws if either key is missing, while a key present with JSON null
 * fails at once. toJson writes device first, then user_properties, and throws for a null model
 * unless the adapter is wrapped with nullSafe.
 */
package com.jalvivo.obvibex.user.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class UserModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserModel>() {
    /**
     * Each name's position sets the index selectName returns: device is 0 and user_properties is
     * 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("device",
            "user_properties")

    private val deviceAdapter: JsonAdapter<DeviceModel> = moshi.adapter(DeviceModel::class.java,
            emptySet(), "device")

    private val userPropertiesAdapter: JsonAdapter<UserPropertiesModel> =
            moshi.adapter(UserPropertiesModel::class.java, emptySet(), "userProperties")

    /**
     * Capacity 31 matches the output length: 21 for the prefix, 9 for UserModel and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("UserModel").append(')')
    }

    override fun fromJson(reader: JsonReader): UserModel {
        var device: DeviceModel? = null
        var userProperties: UserPropertiesModel? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> device = deviceAdapter.fromJson(reader) ?: throw unexpectedNull("device", "device", reader)
                1 ->
                    userProperties =
                            userPropertiesAdapter.fromJson(reader) ?: throw unexpectedNull("userProperties",
                                    "user_properties", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserModel(
                device = device ?: throw missingProperty("device", "device", reader),
                userProperties = userProperties ?: throw missingProperty("userProperties", "user_properties", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("device")
        deviceAdapter.toJson(writer, value_.device)
        writer.name("user_properties")
        userPropertiesAdapter.toJson(writer, value_.userProperties)
        writer.endObject()
    }
}
