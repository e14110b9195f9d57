/*
 * Converts the one-key JSON object {"id": ...} to PromoOfferSubscriptionIdContainerModel and back,
 * using Moshi's String adapter for the id. Reading skips unknown keys and requires "id" to be
 * present and non-null. Writing emits only that key.
 */
package com.jalvivo.obvibex.datapurchasescore

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class PromoOfferSubscriptionIdContainerModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<PromoOfferSubscriptionIdContainerModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val idAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): PromoOfferSubscriptionIdContainerModel {
        var id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null id throws unexpectedNull here, while an absent id is caught after the
                // loop by missingProperty, so the two cases give different messages.
                0 -> id = idAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "id",
                    "id",
                    reader
                )
                -1 -> {
                    // Only the unmatched name and its value are consumed, so nested objects under
                    // unknown keys are skipped whole.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PromoOfferSubscriptionIdContainerModel(
            id = id ?: throw missingProperty("id", "id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PromoOfferSubscriptionIdContainerModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(60) { append("GeneratedJsonAdapter(PromoOfferSubscriptionIdContainerModel)") }
}
