/*
 * Converts SubscriptionModel to and from a JSON object with product and order ids, start and
 * expiry times, an update status code, a payment status and a purchase token. fromJson reads the
 * keys in any order into local nullables, skips unknown ones, and builds the model once the object
 * is closed. Six of the seven keys are required and may not be null. update_status is the
 * exception: it is read through a boxed-integer adapter, so both a JSON null and a missing key
 * leave updateStatusCode null. toJson writes the keys back in the same fixed order.
 */
package com.jalvivo.obvibex.alrero.rest.models


import com.jalvivo.obvibex.domainpurchasesmodel.models.SubscriptionPaymentStatus
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

internal class SubscriptionModelJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriptionModel>() {
    /**
     * The position of each name is the number selectName returns, which the when branches in
     * fromJson depend on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "product_id",
        "order_id",
        "start_time",
        "expired_at",
        "update_status",
        "purchase_status",
        "purchase_token"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "productId")

    /**
     * Both start_time and expired_at go through this long adapter. Nothing here checks their unit
     * or that the expiry comes after the start.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "startTimeSeconds")

    /**
     * javaObjectType yields Moshi's boxed Integer adapter, which accepts JSON null. The primitive
     * long adapter above does not.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "updateStatusCode")

    private val paymentStatusAdapter: JsonAdapter<SubscriptionPaymentStatus> = moshi.adapter(SubscriptionPaymentStatus::class.java, emptySet(), "paymentStatus")

    override fun fromJson(reader: JsonReader): SubscriptionModel {
        reader.beginObject()

        var productId: String? = null
        var orderId: String? = null
        var startTimeSeconds: Long? = null
        var expiredTimeSeconds: Long? = null
        var updateStatusCode: Int? = null
        var paymentStatus: SubscriptionPaymentStatus? = null
        var purchaseToken: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    productId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("productId", "product_id", reader)
                }
                1 -> {
                    orderId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("orderId", "order_id", reader)
                }
                2 -> {
                    // start_time must be a JSON number readable as a long, such as 1200. A
                    // repeated key keeps the last value.
                    startTimeSeconds = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("startTimeSeconds", "start_time", reader)
                }
                3 -> {
                    expiredTimeSeconds = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("expiredTimeSeconds", "expired_at", reader)
                }
                4 -> {
                    // There is no unexpectedNull check here: {"update_status":null} and an absent
                    // key both leave null, which is passed straight to the constructor.
                    updateStatusCode = integerAdapter.fromJson(reader)
                }
                5 -> {
                    paymentStatus = paymentStatusAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("paymentStatus", "purchase_status", reader)
                }
                6 -> {
                    purchaseToken = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("purchaseToken", "purchase_token", reader)
                }
            }
        }
        reader.endObject()
        // Required keys are checked in argument order, so an object with only product_id reports
        // order_id as missing.
        return SubscriptionModel(
            productId = productId ?: throw Util.missingProperty("productId", "product_id", reader),
            orderId = orderId ?: throw Util.missingProperty("orderId", "order_id", reader),
            startTimeSeconds = startTimeSeconds ?: throw Util.missingProperty("startTimeSeconds", "start_time", reader),
            expiredTimeSeconds = expiredTimeSeconds ?: throw Util.missingProperty("expiredTimeSeconds", "expired_at", reader),
            updateStatusCode = updateStatusCode,
            paymentStatus = paymentStatus ?: throw Util.missingProperty("paymentStatus", "purchase_status", reader),
            purchaseToken = purchaseToken ?: throw Util.missingProperty("purchaseToken", "purchase_token", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SubscriptionModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("product_id")
        stringAdapter.toJson(writer, value_.productId)

        writer.name("order_id")
        stringAdapter.toJson(writer, value_.orderId)

        writer.name("start_time")
        longAdapter.toJson(writer, value_.startTimeSeconds)

        writer.name("expired_at")
        longAdapter.toJson(writer, value_.expiredTimeSeconds)

        writer.name("update_status")
        // A null code goes through the nullable adapter as a JSON null. With the writer's
        // serializeNulls off, Moshi drops the update_status key entirely.
        integerAdapter.toJson(writer, value_.updateStatusCode)

        writer.name("purchase_status")
        paymentStatusAdapter.toJson(writer, value_.paymentStatus)

        writer.name("purchase_token")
        stringAdapter.toJson(writer, value_.purchaseToken)

        writer.endObject()
    }

    override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(SubscriptionModel)") }
}
