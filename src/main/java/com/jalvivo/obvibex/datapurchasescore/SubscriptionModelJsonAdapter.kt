/*
 * Converts SubscriptionModel to and from JSON by matching each snake_case key to its property.
 * Reading collects each field into a nullable local while walking the object, then builds the
 * model after endObject, so key order in the input does not matter. Writing emits the seven keys
 * in a fixed order through the same per-type adapters that reading uses.
 */
package com.jalvivo.obvibex.datapurchasescore

import com.jalvivo.obvibex.domainpurchasesmodel.models.SubscriptionPaymentStatus
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class SubscriptionModelJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriptionModel>() {
    /**
     * Each name's position in this list is the case number selectName returns in fromJson, so
     * adding or reordering a name means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("product_id", "order_id",
            "start_time", "expired_at", "update_status", "purchase_status", "purchase_token")

    /**
     * Shared by product_id, order_id and purchase_token.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "productId")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "startTimeSeconds")

    /**
     * The boxed Int type lets update_status hold JSON null, the only field in this model allowed
     * to.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "updateStatusCode")

    private val paymentStatusAdapter: JsonAdapter<SubscriptionPaymentStatus> =
            moshi.adapter(SubscriptionPaymentStatus::class.java, emptySet(), "paymentStatus")

    override fun fromJson(reader: JsonReader): SubscriptionModel? {
        var productId: String? = null
        var orderId: String? = null
        var startTimeSeconds: Long? = null
        var expiredTimeSeconds: Long? = null
        var updateStatus: Int? = null
        var paymentStatus: SubscriptionPaymentStatus? = null
        var purchaseToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key repeated in the input is read again, and the later value replaces the earlier
            // one.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a required field fails here; an absent field fails
                    // later with missingProperty.
                    productId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("productId",
                            "product_id", reader)
                }
                1 -> {
                    orderId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("orderId",
                            "order_id", reader)
                }
                2 -> {
                    startTimeSeconds = longAdapter.fromJson(reader) ?:
                            throw unexpectedNull("startTimeSeconds", "start_time", reader)
                }
                3 -> {
                    expiredTimeSeconds = longAdapter.fromJson(reader) ?:
                            throw unexpectedNull("expiredTimeSeconds", "expired_at", reader)
                }
                4 -> {
                    // No null check: a null value and a missing key both leave updateStatus null.
                    updateStatus = integerAdapter.fromJson(reader)
                }
                5 -> {
                    paymentStatus = paymentStatusAdapter.fromJson(reader) ?:
                            throw unexpectedNull("paymentStatus", "purchase_status", reader)
                }
                6 -> {
                    purchaseToken = stringAdapter.fromJson(reader) ?:
                            throw unexpectedNull("purchaseToken", "purchase_token", reader)
                }
                -1 -> {
                    // An unmatched name is not consumed by selectName, so the name and its value
                    // must both be skipped before the next hasNext.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any required field never seen between beginObject and endObject throws here, reporting
        // both the property and its JSON key.
        return SubscriptionModel(
            productId = productId ?: throw missingProperty("productId", "product_id", reader),
            orderId = orderId ?: throw missingProperty("orderId", "order_id", reader),
            startTimeSeconds = startTimeSeconds ?: throw
            missingProperty("startTimeSeconds", "start_time", reader),
            expiredTimeSeconds = expiredTimeSeconds ?: throw
            missingProperty("expiredTimeSeconds", "expired_at", reader),
            updateStatusCode = updateStatus,
            paymentStatus = paymentStatus ?: throw
            missingProperty("paymentStatus", "purchase_status", reader),
            purchaseToken = purchaseToken ?:
            throw missingProperty("purchaseToken", "purchase_token", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SubscriptionModel?) {
        if (value == null) {
            // A null model cannot be written by this adapter; callers wanting null output need
            // nullSafe(), as the message says.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("product_id")
        stringAdapter.toJson(writer, value.productId)
        writer.name("order_id")
        stringAdapter.toJson(writer, value.orderId)
        writer.name("start_time")
        longAdapter.toJson(writer, value.startTimeSeconds)
        writer.name("expired_at")
        longAdapter.toJson(writer, value.expiredTimeSeconds)
        writer.name("update_status")
        // updateStatusCode is written as-is, so a null code goes to the integer adapter rather
        // than being replaced by a default.
        integerAdapter.toJson(writer, value.updateStatusCode)
        writer.name("purchase_status")
        paymentStatusAdapter.toJson(writer, value.paymentStatus)
        writer.name("purchase_token")
        stringAdapter.toJson(writer, value.purchaseToken)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SubscriptionModel)"
}
