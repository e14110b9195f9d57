/*
 * Converts ProductModel to and from a JSON object with Moshi, using three child adapters obtained
 * once from the Moshi instance in the constructor. fromJson collects each known key into a
 * nullable local, skips unknown keys, and builds the model only after the object closes. Key order
 * in the input therefore does not matter, and a repeated key keeps its last value. toJson writes
 * all five keys in one fixed order.
 */
package com.jalvivo.obvibex.datapurchasescore

import com.jalvivo.obvibex.domainpurchasesmodel.models.ProductPaymentStatus
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class ProductModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProductModel>() {

    /**
     * Positions here are the indexes selectName returns, so the when branches in fromJson must
     * follow this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "product_id",
        "order_id",
        "purchase_time",
        "purchase_status",
        "purchase_token",
    )

    /**
     * One String adapter serves product_id, order_id and purchase_token.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "productId",
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!,
        emptySet(),
        "purchaseTime",
    )

    private val purchaseStatusAdapter: JsonAdapter<ProductPaymentStatus> = moshi.adapter(
        ProductPaymentStatus::class.java,
        emptySet(),
        "purchaseStatus",
    )

    override fun fromJson(reader: JsonReader): ProductModel {
        var productId: String? = null
        var orderId: String? = null
        var purchaseTime: Long? = null
        var purchaseStatus: ProductPaymentStatus? = null
        var purchaseToken: String? = null
        reader.beginObject()
        // selectName gives -1 for any key not listed in options.
        while (reader.hasNext()) when (reader.selectName(options)) {
            // An explicit JSON null fails right away with unexpectedNull, while an absent key is
            // only caught below by missingProperty.
            0 -> productId = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("productId", "product_id", reader)
            1 -> orderId = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("orderId", "order_id", reader)
            2 -> purchaseTime = longAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("purchaseTime", "purchase_time",
                        reader)
            3 -> purchaseStatus = purchaseStatusAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("purchaseStatus", "purchase_status",
                        reader)
            4 -> purchaseToken = stringAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("purchaseToken", "purchase_token",
                        reader)
            -1 -> {
                // Unknown keys and their values, including nested objects, are consumed so the
                // reader stays aligned on the next key.
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()
        // A field still null here never appeared in the object; the first missing one, in
        // constructor argument order, throws.
        return ProductModel(
            productId = productId ?: throw Util.missingProperty("productId",
                    "product_id", reader),
            orderId = orderId ?: throw Util.missingProperty("orderId", "order_id",
                reader),
            purchaseTime = purchaseTime ?: throw Util.missingProperty("purchaseTime",
                    "purchase_time", reader),
            purchaseStatus = purchaseStatus ?: throw Util.missingProperty("purchaseStatus",
                    "purchase_status", reader),
            purchaseToken = purchaseToken ?: throw Util.missingProperty("purchaseToken",
                    "purchase_token", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ProductModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is non-null, so each of the five keys is always written with a value.
        writer.beginObject()
        writer.name("product_id")
        stringAdapter.toJson(writer, value.productId)
        writer.name("order_id")
        stringAdapter.toJson(writer, value.orderId)
        writer.name("purchase_time")
        longAdapter.toJson(writer, value.purchaseTime)
        writer.name("purchase_status")
        purchaseStatusAdapter.toJson(writer, value.purchaseStatus)
        writer.name("purchase_token")
        stringAdapter.toJson(writer, value.purchaseToken)
        writer.endObject()
    }

    /**
     * Returns a fixed label; the capacity 34 equals the label's length.
     */
    override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(ProductModel)") }
}
