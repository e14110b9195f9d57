/*
 * Maps JSON objects with "order", "value", "default" and "offer" keys to
 * PromoOfferProductPropertiesModel and back. "order", "default" and "offer" are required and must
 * be non-null. "value" may be null or missing, and both cases end up as null. One shared adapter
 * handles both subscription-id containers because they have the same type. Writing emits the keys
 * in declaration order.
 */
package com.jalvivo.obvibex.datapurchasescore

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class PromoOfferProductPropertiesModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<PromoOfferProductPropertiesModel>() {
    /**
     * Option indices 0 to 3 follow this list, and they must stay matched with the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("order", "value", "default", "offer")

    private val orderAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "order")
    private val valueAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "value")

    /**
     * The name "default" only labels this adapter lookup; the same instance also reads and writes
     * "offer".
     */
    private val containerAdapter: JsonAdapter<PromoOfferSubscriptionIdContainerModel> =
        moshi.adapter(
            PromoOfferSubscriptionIdContainerModel::class.java, emptySet(), "default"
        )

    override fun fromJson(reader: JsonReader): PromoOfferProductPropertiesModel {
        // order is held as a nullable Int so that an absent key can be told apart from a real
        // value of 0.
        var order: Int? = null
        var value: String? = null
        var defaultContainer: PromoOfferSubscriptionIdContainerModel? = null
        var offer: PromoOfferSubscriptionIdContainerModel? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> order = orderAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "order",
                    "order",
                    reader
                )
                // There is no null check here, so a JSON null is stored as null, which is the same
                // result as leaving the key out.
                1 -> value = valueAdapter.fromJson(reader)
                2 -> defaultContainer = containerAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "default",
                    "default",
                    reader
                )
                3 -> offer = containerAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "offer",
                    "offer",
                    reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only value may stay null. For example,
        // {"order":1,"default":{"id":"a"},"offer":{"id":"b"}} builds a model with value set to
        // null, while dropping "offer" throws for "offer".
        return PromoOfferProductPropertiesModel(
            order = order ?: throw missingProperty("order", "order", reader),
            value = value,
            default = defaultContainer ?: throw missingProperty(
                "default",
                "default",
                reader
            ),
            offer = offer ?: throw missingProperty("offer", "offer", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PromoOfferProductPropertiesModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("order")
        // Writes the order, then the name of the following "value" property.
        orderAdapter.toJson(writer, value.order)
        writer.name("value")
        valueAdapter.toJson(writer, value.value)
        writer.name("default")
        containerAdapter.toJson(writer, value.default)
        writer.name("offer")
        containerAdapter.toJson(writer, value.offer)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(54) { append("GeneratedJsonAdapter(PromoOfferProductPropertiesModel)") }
}
