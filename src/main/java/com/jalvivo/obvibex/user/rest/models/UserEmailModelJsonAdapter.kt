/*
 * Converts UserEmailModel to and from a JSON object with keys id, email and created_at. One long
 * adapter serves both numeric fields and one string adapter serves email, and both are looked up
 * from Moshi once at construction. fromJson accepts the keys in any order, skips others, and
 * builds the model only after the object closes, so all three must be present and non-null. toJson
 * writes them in the order id, email, created_at.
 */
package com.jalvivo.obvibex.user.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class UserEmailModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserEmailModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "email",
            "created_at")

    /**
     * javaPrimitiveType requests the primitive long adapter, which is reused below for created_at
     * as well as id.
     */
    private val longAdapter: JsonAdapter<Long> =
            moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "email")

    /**
     * Capacity 36 is 21 characters of prefix, 14 for the model name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("UserEmailModel").append(')')
    }

    override fun fromJson(reader: JsonReader): UserEmailModel {
        var id: Long? = null
        var email: String? = null
        var createdAt: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                1 -> email = stringAdapter.fromJson(reader) ?: throw unexpectedNull("email", "email", reader)
                // Example: {"created_at":100,"id":7,"email":"x","extra":true} gives selectName
                // results 2, 0, 1 and -1, skips extra, and yields UserEmailModel(7, "x", 100).
                2 -> createdAt =
                        longAdapter.fromJson(reader) ?: throw unexpectedNull("createdAt", "created_at", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserEmailModel(
                id = id ?: throw missingProperty("id", "id", reader),
                email = email ?: throw missingProperty("email", "email", reader),
                createdAt = createdAt ?: throw missingProperty("createdAt", "created_at", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserEmailModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("created_at")
        longAdapter.toJson(writer, value_.createdAt)
        writer.endObject()
    }
}
