/*
 * Converts LoginWithPhoneNumberRequest to and from JSON with Moshi. The nested object is handed to
 * the PhoneVerification adapter, which is fetched from the Moshi instance at construction. Reading
 * stores each recognised value in a nullable local and builds the request only after the closing
 * brace. Writing emits the single key and rejects a null request.
 */
package com.jalvivo.obvibex.user.rest.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

public class LoginWithPhoneNumberRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LoginWithPhoneNumberRequest>() {
    /**
     * Capacity 49 is the exact final length: 21 characters for "GeneratedJsonAdapter(", 27 for the
     * class name and 1 for ")", so the builder never has to grow.
     */
    public override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("LoginWithPhoneNumberRequest").append(')') }

    /**
     * selectName returns 0 for "verification" and -1 for any other key, which picks the when
     * branch below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("verification")

    private val phoneVerificationAdapter: JsonAdapter<PhoneVerification> =
            moshi.adapter(PhoneVerification::class.java, emptySet(), "phoneVerification")

    public override fun fromJson(reader: JsonReader): LoginWithPhoneNumberRequest {
        var phoneVerification: PhoneVerification? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A repeated "verification" key simply overwrites the value read earlier, so
                    // the last occurrence wins.
                    phoneVerification = phoneVerificationAdapter.fromJson(reader)
                    // An explicit JSON null fails here at once; a key that is absent is caught
                    // only after the loop ends.
                    if (phoneVerification == null) throw Util.unexpectedNull("phoneVerification",
                            "verification", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes a nested object or array whole, so unknown keys of any
                    // shape are ignored without breaking the loop.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This point is reached only after endObject. If "verification" never appeared,
        // missingProperty is thrown instead of building the object.
        return LoginWithPhoneNumberRequest(
                phoneVerification = phoneVerification ?: throw
                        Util.missingProperty("phoneVerification", "verification", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: LoginWithPhoneNumberRequest?):
            Unit = value_?.let<LoginWithPhoneNumberRequest, Unit> {
        writer.beginObject()
        writer.name("verification")
        phoneVerificationAdapter.toJson(writer, it.phoneVerification)
        writer.endObject()
    } ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
}
