/*
 * Converts SendConsumablePurchaseRequest to and from a JSON object with the required keys orderId
 * and productIds. fromJson collects both values and skips unknown keys, then builds the request
 * only after the object closes. toJson writes both keys in that same order.
 */
package com.jalvivo.obvibex.alrero.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SendConsumablePurchaseRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SendConsumablePurchaseRequest>() {
    /**
     * Index 0 is orderId and index 1 is productIds, matching the branches in fromJson.
     */
    val options: JsonReader.Options = JsonReader.Options.of("orderId", "productIds")

    val orderIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "orderId")

    /**
     * The list type is built with Types.newParameterizedType so Moshi resolves an adapter for
     * List<String> rather than a raw list.
     */
    val productIdsAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "productIds")

    override fun fromJson(reader: JsonReader): SendConsumablePurchaseRequest {
        var orderId: String? = null
        var productIds: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> orderId = orderIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId",
                    "orderId", reader)
                // An empty array is non-null and accepted, so productIds may be empty; a JSON null
                // throws immediately.
                1 -> productIds = productIdsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productIds",
                    "productIds", reader)
            }
        }
        reader.endObject()
        // If both keys are missing, the error names orderId, because it is checked first.
        return SendConsumablePurchaseRequest(
            orderId = orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
            productIds = productIds ?: throw Util.missingProperty("productIds", "productIds", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SendConsumablePurchaseRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("orderId")
        orderIdAdapter.toJson(writer, value.orderId)
        writer.name("productIds")
        productIdsAdapter.toJson(writer, value.productIds)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SendConsumablePurchaseRequest)"
}
