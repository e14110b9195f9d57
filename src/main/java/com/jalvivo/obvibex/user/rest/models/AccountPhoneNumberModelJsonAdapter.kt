/*
 * Converts AccountPhoneNumberModel to and from JSON with Moshi. It reads the three snake_case keys
 * in any order, skips unknown ones, and writes them back in a fixed order. Reading collects each
 * value into a nullable local and builds the model only after the object closes. A key that is
 * null or absent therefore fails with a Moshi error naming both the Kotlin property and the JSON
 * key.
 */
package com.jalvivo.obvibex.user.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AccountPhoneNumberModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AccountPhoneNumberModel>() {

    /**
     * Index order here must match the branches below: 0 is country_code, 1 is region_code and 2 is
     * phone_number.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("country_code", "region_code", "phone_number")

    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.java, emptySet(), "countryCode")

    /**
     * Shared by region_code and phone_number, since both are strings.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "regionCode")

    override fun fromJson(reader: JsonReader): AccountPhoneNumberModel {
        // Null here means the key has not been seen yet; a repeated key simply overwrites the
        // earlier value.
        var countryCode: Int? = null
        var regionCode: String? = null
        var phoneNumber: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options, and that key is skipped together
            // with its value.
            when (reader.selectName(options)) {
                // An explicit JSON null throws unexpectedNull at once, before the rest of the
                // object is read.
                0 -> countryCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "countryCode",
                    "country_code",
                    reader
                )
                1 -> regionCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "regionCode",
                    "region_code",
                    reader
                )
                2 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "phoneNumber",
                    "phone_number",
                    reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared throws missingProperty. For example, input holding only
        // country_code and region_code fails here on phoneNumber.
        return AccountPhoneNumberModel(
            countryCode = countryCode ?: throw Util.missingProperty(
                "countryCode",
                "country_code",
                reader
            ),
            regionCode = regionCode ?: throw Util.missingProperty(
                "regionCode",
                "region_code",
                reader
            ),
            phoneNumber = phoneNumber ?: throw Util.missingProperty(
                "phoneNumber",
                "phone_number",
                reader
            )
        )
    }

    /**
     * A null model throws, because this adapter is not null-safe unless wrapped in nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: AccountPhoneNumberModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("country_code")
        intAdapter.toJson(writer, value_.countryCode)
        writer.name("region_code")
        stringAdapter.toJson(writer, value_.regionCode)
        writer.name("phone_number")
        stringAdapter.toJson(writer, value_.phoneNumber)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AccountPhoneNumberModel)"

}
