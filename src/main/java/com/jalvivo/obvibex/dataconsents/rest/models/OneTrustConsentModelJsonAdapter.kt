/*
 * Converts OneTrustConsentModel to and from a JSON object with two string fields, token and
 * identifier. fromJson walks the keys once, stores each matched value in a nullable local, and
 * builds the model only after the object closes, so an absent key can still be reported. toJson
 * writes both fields in a fixed order through the one shared string adapter.
 */
package com.jalvivo.obvibex.dataconsents.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

@Suppress("DEPRECATION")
internal class OneTrustConsentModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OneTrustConsentModel>() {

    /**
     * The index order here is what the when branches in fromJson match against: 0 is token and 1
     * is identifier.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "token",
        "identifier"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "token"
    )

    override fun fromJson(reader: JsonReader): OneTrustConsentModel {
        var token: String? = null
        var identifier: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a key that is present fails at once, so {"token":null} throws
                // here before identifier is read. A repeated key overwrites the earlier value.
                0 -> token = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "token", "token", reader
                )
                1 -> identifier = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "identifier", "identifier", reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OneTrustConsentModel(
            token = token ?: throw missingProperty("token", "token", reader),
            identifier = identifier ?: throw missingProperty("identifier", "identifier", reader)
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(OneTrustConsentModel)"

    override fun toJson(writer: JsonWriter, value_: OneTrustConsentModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.name("identifier")
        stringAdapter.toJson(writer, value_.identifier)
        writer.endObject()
    }
}
