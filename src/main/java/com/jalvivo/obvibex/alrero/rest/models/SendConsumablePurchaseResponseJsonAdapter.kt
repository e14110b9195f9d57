/*
 * Reads and writes SendConsumablePurchaseResponse as a JSON object whose single required key,
 * webOrderId, holds an integer; any other keys are skipped.
 */
package com.jalvivo.obvibex.alrero.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SendConsumablePurchaseResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SendConsumablePurchaseResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("webOrderId")

    /**
     * Moshi's built-in Int adapter reads with nextInt, so a non-integral number such as 12.5 fails
     * instead of being truncated.
     */
    private val webOrderIdAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "webOrderId")

    override fun fromJson(reader: JsonReader): SendConsumablePurchaseResponse {
        var webOrderId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null fails here by name, while an absent key is only detected after
                // endObject, when the constructor argument is evaluated; for {"webOrderId":42} the
                // result holds 42.
                0 -> webOrderId = webOrderIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("webOrderId",
                    "webOrderId", reader)
            }
        }
        reader.endObject()
        return SendConsumablePurchaseResponse(
            webOrderId = webOrderId ?: throw Util.missingProperty("webOrderId", "webOrderId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SendConsumablePurchaseResponse?) {
        // A null response is refused rather than written as JSON null; wrap the adapter with
        // nullSafe to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("webOrderId")
        webOrderIdAdapter.toJson(writer, value.webOrderId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SendConsumablePurchaseResponse)"
}
