/*
 * Converts FacebookPixelEventRequest.UserData to and from a JSON object with two keys,
 * client_user_agent and fbc, using Moshi adapters created once per instance. fromJson matches keys
 * by their index in options, and toJson writes both keys back in the same order.
 */
package com.jalvivo.obvibex.datapurchasescore

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class FacebookPixelEventRequest_UserDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FacebookPixelEventRequest.UserData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("client_user_agent", "fbc")

    /**
     * Non-null adapter: a JSON null for client_user_agent fails instead of being stored.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "clientUserAgent")

    /**
     * Nullable, so fbc may be null or absent, and the result then holds null.
     */
    private val fbcAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "fbc")

    public override fun fromJson(reader: JsonReader): FacebookPixelEventRequest.UserData {
        var clientUserAgent: String? = null
        var fbc: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> clientUserAgent = stringAdapter.fromJson(reader) ?: throw unexpectedNull("clientUserAgent",
                "client_user_agent", reader)
                1 -> fbc = fbcAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // client_user_agent is the only required key. An object without it throws missingProperty
        // after it has been fully read, while unknown keys are skipped.
        return FacebookPixelEventRequest.UserData(
            clientUserAgent = clientUserAgent ?: throw missingProperty("clientUserAgent",
                    "client_user_agent", reader),
            fbc = fbc
        )
    }

    public override fun toJson(writer: JsonWriter, value_: FacebookPixelEventRequest.UserData?):
        Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("client_user_agent")
        stringAdapter.toJson(writer, value_.clientUserAgent)
        writer.name("fbc")
        fbcAdapter.toJson(writer, value_.fbc)
        writer.endObject()
    }

    /**
     * 56 = 21 prefix characters + 34 for the type name + 1 parenthesis.
     */
    public override fun toString(): String = buildString(56) { append("GeneratedJsonAdapter(")
            .append("FacebookPixelEventRequest.UserData").append(')') }
}
