/*
 * Converts EmailAuthModel to and from a JSON object with Moshi. Reading stores each known key in a
 * nullable local, skips unknown keys, and builds the model only after the object closes. A present
 * key with a JSON null and an absent key therefore fail with different errors. Writing always
 * emits all four keys in a fixed order.
 */
package com.jalvivo.obvibex.user.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

internal class EmailAuthModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EmailAuthModel>() {

    /**
     * selectName returns an index into this list, so the when branches 0 to 3 depend on this
     * order; reordering keys alone would route values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "access_token",
        "expires_in",
        "token_type",
        "refresh_token"
    )

    /**
     * Shared by access_token, token_type and refresh_token.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "token")

    /**
     * The `!!` holds because Long always has a JVM primitive type, so this asks for the primitive
     * long adapter.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "expiresIn")

    override fun fromJson(reader: JsonReader): EmailAuthModel {
        reader.beginObject()

        var token: String? = null
        var expiresInValue: Long? = null
        var type: String? = null
        var refreshToken: String? = null

        while (reader.hasNext()) {
            // A key that appears twice is read twice, and the later value overwrites the earlier
            // one.
            when (reader.selectName(options)) {
                0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "token",
                    "access_token",
                    reader
                )
                1 -> expiresInValue = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "expiresIn",
                    "expires_in",
                    reader
                )
                2 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "type",
                    "token_type",
                    reader
                )
                3 -> refreshToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "refreshToken",
                    "refresh_token",
                    reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be consumed, or the reader stays on the
                    // value and the next selectName call fails.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each local still null here means its key never appeared; for example, a body with only
        // access_token and expires_in fails at token_type, the first missing key in argument
        // order.
        return EmailAuthModel(
            token = token ?: throw Util.missingProperty("token", "access_token", reader),
            expiresIn = expiresInValue ?: throw Util.missingProperty(
                "expiresIn",
                "expires_in",
                reader
            ),
            type = type ?: throw Util.missingProperty("type", "token_type", reader),
            refreshToken = refreshToken ?: throw Util.missingProperty(
                "refreshToken",
                "refresh_token",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: EmailAuthModel?) {
        // The adapter never writes a JSON null itself; a null model aborts before anything is
        // written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("access_token")
        stringAdapter.toJson(writer, value_.token)
        writer.name("expires_in")
        longAdapter.toJson(writer, value_.expiresIn)
        writer.name("token_type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("refresh_token")
        stringAdapter.toJson(writer, value_.refreshToken)
        writer.endObject()
    }

    /**
     * 36 is exactly the length of "GeneratedJsonAdapter(EmailAuthModel)", so the builder never
     * grows.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("EmailAuthModel").append(')')
    }
}
