/*
 * Reads and writes RecoverPasswordModel as a JSON object whose only known key is email. fromJson
 * keeps the email string and skips any other key together with its value. It throws if email is
 * absent or JSON null, and toJson writes exactly that one key and throws for a null model.
 */
package com.jalvivo.obvibex.user.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class RecoverPasswordModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecoverPasswordModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("email")

    private val emailAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "email")

    /**
     * The capacity 42 equals the result length: 21 characters for "GeneratedJsonAdapter(", 20 for
     * the model name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("RecoverPasswordModel").append(')')
    }

    override fun fromJson(reader: JsonReader): RecoverPasswordModel {
        var email: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For example, {"email":"x","extra":1} yields RecoverPasswordModel("x"), while {}
                // reaches missingProperty and throws.
                0 -> email = emailAdapter.fromJson(reader) ?: throw unexpectedNull("email", "email", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RecoverPasswordModel(
                email = email ?: throw missingProperty("email", "email", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: RecoverPasswordModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        emailAdapter.toJson(writer, value_.email)
        writer.endObject()
    }
}
