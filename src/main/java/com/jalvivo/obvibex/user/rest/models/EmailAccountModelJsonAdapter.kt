/*
 * Reads and writes EmailAccountModel as a JSON object with a string email and a boolean confirmed.
 * The JSON key confirmed maps to the isConfirmed property, and errors from unexpectedNull and
 * missingProperty name both spellings. fromJson needs both keys with non-null values and skips any
 * others. toJson writes email and then confirmed.
 */
package com.jalvivo.obvibex.user.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonWriter

class EmailAccountModelJsonAdapter(moshi: Moshi) : JsonAdapter<EmailAccountModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("email", "confirmed")

    private val emailAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "email")

    private val isConfirmedAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isConfirmed")

    override fun fromJson(reader: JsonReader): EmailAccountModel {
        var email: String? = null
        var isConfirmed: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> email = emailAdapter.fromJson(reader)
                    ?: throw unexpectedNull("email", "email", reader)

                // An explicit "confirmed": null fails here instead of defaulting to false, because
                // isConfirmed is only assigned from a non-null result.
                1 -> isConfirmed = isConfirmedAdapter.fromJson(reader)
                    ?: throw unexpectedNull("isConfirmed", "confirmed", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"email":"a","confirmed":true} gives isConfirmed true, while {"email":"a"}
        // throws missingProperty for isConfirmed (confirmed).
        return EmailAccountModel(
            email = email ?: throw missingProperty("email", "email", reader),
            isConfirmed = isConfirmed ?: throw missingProperty(
                "isConfirmed",
                "confirmed",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: EmailAccountModel?) {
        // Null input throws; wrap the adapter with nullSafe() to write JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        emailAdapter.toJson(writer, value_.email)
        writer.name("confirmed")
        isConfirmedAdapter.toJson(writer, value_.isConfirmed)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"EmailAccountModel"})"
}
