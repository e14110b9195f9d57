/*
 * Converts VerificationCheck to and from a JSON object with the keys phone_number and code, using
 * one shared non-null String adapter for both. fromJson collects values while scanning and builds
 * the object only after the object ends, so key order in the input does not matter.
 */
package com.jalvivo.obvibex.user.rest.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonWriter

internal class VerificationCheckJsonAdapter(moshi: Moshi) : JsonAdapter<VerificationCheck>() {
    /**
     * Index 0 is phone_number and index 1 is code, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("phone_number", "code")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "phoneNumber")

    /**
     * Capacity 39 is the exact length: 21 for the prefix, 17 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("VerificationCheck").append(')')
    }

    /**
     * A JSON null for either key throws unexpectedNull at once, while an absent key throws
     * missingProperty only after endObject. A repeated key keeps its last value, and unknown keys
     * are skipped.
     */
    override fun fromJson(reader: JsonReader): VerificationCheck {
        var argPhoneNumber: String? = null
        var argCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    argPhoneNumber = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "phoneNumber", "phone_number", reader)
                }
                1 -> {
                    argCode = stringAdapter.fromJson(reader) ?: throw unexpectedNull("code", "code",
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
        return VerificationCheck(
                phoneNumber = argPhoneNumber ?: throw missingProperty("phoneNumber", "phone_number",
                        reader),
                code = argCode ?: throw missingProperty("code", "code", reader)
        )
    }

    /**
     * A null input throws instead of writing JSON null; both keys are always written, in options
     * order.
     */
    override fun toJson(writer: JsonWriter, value: VerificationCheck?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("phone_number")
        stringAdapter.toJson(writer, value.phoneNumber)
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.endObject()
    }
}
