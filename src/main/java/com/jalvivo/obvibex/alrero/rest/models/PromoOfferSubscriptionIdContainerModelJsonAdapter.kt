/*
 * Reads and writes PromoOfferSubscriptionIdContainerModel as a JSON object holding one required
 * string id, and skips any other keys on input.
 */
package com.jalvivo.obvibex.alrero.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PromoOfferSubscriptionIdContainerModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PromoOfferSubscriptionIdContainerModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): PromoOfferSubscriptionIdContainerModel {
        var id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for id and -1 for any other key; if id repeats, the last value
            // is kept.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null fails here, while a missing key fails only when the model is
                // built below; for {"id":"x","n":1} the result has id x.
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
            }
        }
        reader.endObject()
        return PromoOfferSubscriptionIdContainerModel(
            id = id ?: throw Util.missingProperty("id", "id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PromoOfferSubscriptionIdContainerModel?) {
        // A null model is refused rather than written as JSON null; callers that need null must
        // use the nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PromoOfferSubscriptionIdContainerModel)"
}
