/*
 * Converts AuthModel to and from a JSON object with the keys access_token, expires_in, token_type
 * and refresh_token. fromJson reads the object once and routes each known key, by its position in
 * options, to a String or Long adapter from the Moshi instance. It builds the model only after the
 * object is closed. toJson writes the four keys back in a fixed order, and both directions need
 * every field to be non-null.
 */
package com.jalvivo.obvibex.user.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonWriter

class AuthModelJsonAdapter(moshi: Moshi) : JsonAdapter<AuthModel>() {
    /**
     * The position of each name here is the index that selectName returns, so the when branches in
     * fromJson must keep this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("access_token", "expires_in", "token_type", "refresh_token")

    /**
     * One String adapter serves all three string fields: token, type and refresh token.
     */
    private val tokenAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "token")

    private val expiresInAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "expiresIn")

    override fun fromJson(reader: JsonReader): AuthModel {
        var token: String? = null
        var expiresIn: Long? = null
        var type: String? = null
        var refreshToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may arrive in any order, and a repeated key overwrites the earlier value. An
            // explicit JSON null fails at once with unexpectedNull, which names both the property
            // and the JSON key.
            when (reader.selectName(options)) {
                0 -> token = tokenAdapter.fromJson(reader)
                    ?: throw unexpectedNull("token", "access_token", reader)

                1 -> expiresIn = expiresInAdapter.fromJson(reader)
                    ?: throw unexpectedNull("expiresIn", "expires_in", reader)

                2 -> type = tokenAdapter.fromJson(reader)
                    ?: throw unexpectedNull("type", "token_type", reader)

                3 -> refreshToken = tokenAdapter.fromJson(reader)
                    ?: throw unexpectedNull("refreshToken", "refresh_token", reader)

                -1 -> {
                    // Unknown keys give -1. The name and its whole value, even a nested object,
                    // are skipped so the reader stays aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AuthModel(
            token = token ?: throw missingProperty("token", "access_token", reader),
            expiresIn = expiresIn ?: throw missingProperty("expiresIn", "expires_in", reader),
            type = type ?: throw missingProperty("type", "token_type", reader),
            refreshToken = refreshToken ?: throw missingProperty(
                "refreshToken",
                "refresh_token",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: AuthModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("access_token")
        tokenAdapter.toJson(writer, value_.token)
        writer.name("expires_in")
        expiresInAdapter.toJson(writer, value_.expiresIn)
        writer.name("token_type")
        tokenAdapter.toJson(writer, value_.type)
        writer.name("refresh_token")
        tokenAdapter.toJson(writer, value_.refreshToken)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"AuthModel"})"
}
