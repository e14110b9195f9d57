/*
 * Converts PhoneAuthUserModel to and from a JSON object with keys user_properties and
 * phone_number_account, handing each nested value to an adapter obtained from the Moshi instance
 * at construction. fromJson collects both values in local variables while scanning keys in any
 * order. It builds the model only after the closing brace, so both keys are required and neither
 * may be JSON null. toJson writes the same two keys in a fixed order and throws for a null model.
 */
package com.jalvivo.obvibex.user.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class PhoneAuthUserModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PhoneAuthUserModel>() {
    /**
     * The order of these names matters: selectName returns 0 for user_properties and 1 for
     * phone_number_account, which matches the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user_properties",
        "phone_number_account")

    private val userPropertiesAdapter: JsonAdapter<UserPropertiesModel> =
            moshi.adapter(UserPropertiesModel::class.java, emptySet(), "userProperties")

    private val phoneNumberAccountAdapter: JsonAdapter<AccountPhoneNumberModel> =
            moshi.adapter(AccountPhoneNumberModel::class.java, emptySet(), "phoneNumberAccount")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("PhoneAuthUserModel").append(')')
    }

    override fun fromJson(reader: JsonReader): PhoneAuthUserModel {
        var userProperties: UserPropertiesModel? = null
        var phoneNumberAccount: AccountPhoneNumberModel? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> userProperties =
                        userPropertiesAdapter.fromJson(reader) ?: throw unexpectedNull("userProperties",
                            "user_properties", reader)
                1 -> phoneNumberAccount =
                        phoneNumberAccountAdapter.fromJson(reader) ?: throw unexpectedNull("phoneNumberAccount",
                            "phone_number_account", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName is needed because selectName does not consume an unmatched name,
                    // and skipping both the name and its value leaves the reader at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PhoneAuthUserModel(
                userProperties = userProperties ?: throw missingProperty("userProperties", "user_properties", reader),
                phoneNumberAccount =
                        phoneNumberAccount ?: throw missingProperty("phoneNumberAccount", "phone_number_account",
                                reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: PhoneAuthUserModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_properties")
        userPropertiesAdapter.toJson(writer, value_.userProperties)
        writer.name("phone_number_account")
        phoneNumberAccountAdapter.toJson(writer, value_.phoneNumberAccount)
        writer.endObject()
    }
}
