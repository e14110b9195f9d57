/*
 * Converts SendProductResponseModel to and from a JSON object with the keys id, product_id,
 * order_id and acknowledged, all of them required and non-null. fromJson reads the keys in any
 * order into local nullables and builds the model only after the object is closed. The three text
 * fields share one string adapter, and acknowledged uses a boolean adapter.
 */
package com.jalvivo.obvibex.alrero.rest.models


import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

class SendProductResponseModelJsonAdapter(moshi: Moshi) : JsonAdapter<SendProductResponseModel>() {
    /**
     * The position of each name here is the number selectName returns, so reordering this list
     * means renumbering the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "product_id", "order_id", "acknowledged")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "acknowledged")

    override fun fromJson(reader: JsonReader): SendProductResponseModel {
        reader.beginObject()

        var id: String? = null
        var productId: String? = null
        var orderId: String? = null
        var acknowledged: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A key outside the list is consumed together with its value, so
                    // {"id":"a","extra":[1,2]} reads id and ignores extra.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated id overwrites the earlier value, so the last one read wins. An
                    // explicit null fails at once instead of counting as missing.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId", "product_id", reader)
                }
                2 -> {
                    orderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId", "order_id", reader)
                }
                3 -> {
                    acknowledged = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("acknowledged", "acknowledged", reader)
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in argument order, so an object holding only id reports
        // product_id first.
        return SendProductResponseModel(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            productId = productId ?: throw Util.missingProperty("productId", "product_id", reader),
            orderId = orderId ?: throw Util.missingProperty("orderId", "order_id", reader),
            acknowledged = acknowledged ?: throw Util.missingProperty("acknowledged", "acknowledged", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SendProductResponseModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("product_id")
        stringAdapter.toJson(writer, value_.productId)

        writer.name("order_id")
        stringAdapter.toJson(writer, value_.orderId)

        writer.name("acknowledged")
        booleanAdapter.toJson(writer, value_.acknowledged)

        writer.endObject()
    }

    override fun toString(): String = buildString(46) { append("GeneratedJsonAdapter(SendProductResponseModel)") }
}
