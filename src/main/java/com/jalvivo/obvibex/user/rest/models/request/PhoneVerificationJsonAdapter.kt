/*
 * Maps PhoneVerification to and from a JSON object with one phone_number string, using Moshi's
 * String adapter. Parsing skips unknown keys and fails if phone_number is null or absent. Writing
 * rejects a null value.
 */
package com.jalvivo.obvibex.user.rest.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

public class PhoneVerificationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PhoneVerification>() {
    /**
     * 39 = 21 prefix characters + 17 for "PhoneVerification" + 1 closing parenthesis.
     */
    public override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("PhoneVerification").append(')') }

    private val options: JsonReader.Options = JsonReader.Options.of("phone_number")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "phoneNumber")

    public override fun fromJson(reader: JsonReader): PhoneVerification {
        var phoneNumber: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // For {"phone_number":"1","phone_number":"2"} the result holds "2", because
                    // each later key overwrites the earlier one.
                    phoneNumber = stringAdapter.fromJson(reader)
                    if (phoneNumber == null) throw Util.unexpectedNull("phoneNumber", "phone_number",
                            reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object {} reaches here with phoneNumber still null and throws missingProperty.
        // An empty string value passes, because only null is rejected.
        return PhoneVerification(
                phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phone_number",
                        reader)
        )
    }

    /**
     * There is no null branch that writes output: a null value throws, so nullable use needs
     * nullSafe().
     */
    public override fun toJson(writer: JsonWriter, value_: PhoneVerification?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("phone_number")
        stringAdapter.toJson(writer, value_.phoneNumber)
        writer.endObject()
    }
}
