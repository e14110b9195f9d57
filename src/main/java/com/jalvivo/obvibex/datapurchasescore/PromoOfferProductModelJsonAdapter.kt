/*
 * Reads and writes PromoOfferProductModel as a JSON object whose only known key is
 * "subscriptions". That key holds a list, and a Moshi list adapter converts it one element at a
 * time. Unknown keys are skipped, and the list must be present and non-null. Writing emits the
 * single key together with its list.
 */
package com.jalvivo.obvibex.datapurchasescore

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class PromoOfferProductModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<PromoOfferProductModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("subscriptions")

    /**
     * Types.newParameterizedType builds the List<PromoOfferProductPropertiesModel> type, so Moshi
     * returns a collection adapter that uses the element type's adapter for each item.
     */
    private val subscriptionsAdapter: JsonAdapter<List<PromoOfferProductPropertiesModel>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                PromoOfferProductPropertiesModel::class.java
            ), emptySet(), "subscriptions"
        )

    override fun fromJson(reader: JsonReader): PromoOfferProductModel {
        var subscriptions: List<PromoOfferProductPropertiesModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null list throws at once and names the JSON path, so it never reaches the
                // non-null constructor parameter. A repeated key replaces the earlier list.
                0 -> subscriptions =
                    subscriptionsAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "subscriptions",
                        "subscriptions",
                        reader
                    )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty JSON array passes this check and gives an empty list; only an absent key throws
        // here.
        return PromoOfferProductModel(
            subscriptions = subscriptions ?: throw missingProperty(
                "subscriptions",
                "subscriptions",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: PromoOfferProductModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("subscriptions")
        subscriptionsAdapter.toJson(writer, value.subscriptions)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(44) { append("GeneratedJsonAdapter(PromoOfferProductModel)") }
}
