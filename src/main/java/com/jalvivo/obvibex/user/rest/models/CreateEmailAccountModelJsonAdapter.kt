/*
 * Maps CreateEmailAccountModel to and from a flat JSON object with the string keys email and
 * password. One String adapter from Moshi handles both fields. fromJson accepts the keys in any
 * order, skips other keys, and throws if either field is null or absent. toJson writes email and
 * then password.
 */
package com.jalvivo.obvibex.user.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonWriter

class CreateEmailAccountModelJsonAdapter(moshi: Moshi) : JsonAdapter<CreateEmailAccountModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("email", "password")

    /**
     * Also used for password, since both fields are plain strings.
     */
    private val emailAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "email")

    override fun fromJson(reader: JsonReader): CreateEmailAccountModel {
        var email: String? = null
        var password: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Example: {"password":"x","email":"a","extra":1} gives email a and password x, while
            // extra falls to the -1 branch and is skipped.
            when (reader.selectName(options)) {
                0 -> email = emailAdapter.fromJson(reader)
                    ?: throw unexpectedNull("email", "email", reader)

                1 -> password = emailAdapter.fromJson(reader)
                    ?: throw unexpectedNull("password", "password", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CreateEmailAccountModel(
            email = email ?: throw missingProperty("email", "email", reader),
            password = password ?: throw missingProperty("password", "password", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CreateEmailAccountModel?) {
        // Null input is rejected instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        emailAdapter.toJson(writer, value_.email)
        writer.name("password")
        emailAdapter.toJson(writer, value_.password)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"CreateEmailAccountModel"})"
}
