/*
 * Converts JSON objects with the keys order, value, default and offer to and from
 * PromoOfferProductPropertiesModel. Reading walks the object once, matches each key against a
 * fixed option table and hands the value to an adapter obtained from Moshi; default and offer
 * share one nested-model adapter. Required fields are checked twice: an explicit JSON null fails
 * as soon as it is read, while an absent key fails only after the object closes. Writing emits all
 * four keys in a fixed order.
 */
package com.jalvivo.obvibex.alrero.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PromoOfferProductPropertiesModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PromoOfferProductPropertiesModel>() {
    /**
     * Option indices 0 to 3 follow this key order and must stay in step with the branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("order", "value", "default",
        "offer")

    private val orderAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "order")

    private val valueAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "value")

    private val modelAdapter: JsonAdapter<PromoOfferSubscriptionIdContainerModel> =
        moshi.adapter(PromoOfferSubscriptionIdContainerModel::class.java, emptySet(), "default")

    override fun fromJson(reader: JsonReader): PromoOfferProductPropertiesModel {
        var order: Int? = null
        var value_: String? = null
        var default: PromoOfferSubscriptionIdContainerModel? = null
        var offer: PromoOfferSubscriptionIdContainerModel? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites its earlier value, and unknown keys are skipped, so an
            // extra key such as "extra":2 does not stop parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> order = orderAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order",
                    "order", reader)
                // value is optional: a JSON null and an absent key both leave value_ null without
                // error.
                1 -> value_ = valueAdapter.fromJson(reader)
                2 -> default = modelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("default",
                    "default", reader)
                3 -> offer = modelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offer",
                    "offer", reader)
            }
        }
        reader.endObject()
        // Missing keys are reported in argument order, so for {} the error names order even though
        // default and offer are missing too.
        return PromoOfferProductPropertiesModel(
            order = order ?: throw Util.missingProperty("order", "order", reader),
            value = value_,
            default = default ?: throw Util.missingProperty("default", "default", reader),
            offer = offer ?: throw Util.missingProperty("offer", "offer", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PromoOfferProductPropertiesModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("order")
        orderAdapter.toJson(writer, value.order)
        writer.name("value")
        valueAdapter.toJson(writer, value.value)
        writer.name("default")
        modelAdapter.toJson(writer, value.default)
        writer.name("offer")
        modelAdapter.toJson(writer, value.offer)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PromoOfferProductPropertiesModel)"
}
