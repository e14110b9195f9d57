/*
 * Converts SendProductResponseModel to and from a JSON object whose four keys are all required and
 * non-null. fromJson reads keys in any order into nullable locals, throws at once on an explicit
 * JSON null, and after the object closes throws for any key that never appeared. toJson rejects a
 * null model and writes all four keys in a fixed order.
 */
package com.jalvivo.obvibex.datapurchasescore

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class SendProductResponseModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<SendProductResponseModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "product_id", "order_id", "acknowledged")

    /**
     * One String adapter serves id, product_id and order_id; the "id" passed here is just the
     * first of the properties it serves.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "acknowledged")

    override fun fromJson(reader: JsonReader): SendProductResponseModel {
        reader.beginObject()
        var id: String? = null
        var productId: String? = null
        var orderId: String? = null
        var acknowledged: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // unexpectedNull covers a key present with a null value, unlike the
                    // missingProperty checks below, which cover a key that is absent.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    productId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("productId", "product_id", reader)
                }
                2 -> {
                    orderId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("orderId", "order_id", reader)
                }
                3 -> {
                    acknowledged = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("acknowledged", "acknowledged", reader)
                }
            }
        }
        reader.endObject()
        // For example {"id":"a","extra":1} skips extra, then fails here on productId because
        // product_id never appeared.
        return SendProductResponseModel(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            productId = productId ?: throw Util.missingProperty("productId", "product_id", reader),
            orderId = orderId ?: throw Util.missingProperty("orderId", "order_id", reader),
            acknowledged = acknowledged ?: throw Util.missingProperty("acknowledged", "acknowledged", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SendProductResponseModel?) {
        // A null model throws rather than writing JSON null; callers that need null must wrap this
        // adapter with nullSafe().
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

    /**
     * The capacity 46 is the exact length of the returned text.
     */
    override fun toString(): String =
        buildString(46) { append("GeneratedJsonAdapter(SendProductResponseModel)") }
}
