/*
 * Reads and writes SendSubscriptionResponseModel as a JSON object with seven keys, all of them
 * required and non-null. fromJson walks the object once and uses the options table to route each
 * key to a branch that stores into a local nullable. Unknown keys are skipped, and only after
 * endObject does it check that every field arrived before calling the constructor. Text fields
 * share one string adapter, and the payment status is decoded by the adapter Moshi supplies for
 * SubscriptionPaymentStatus. update_status stays a plain integer that the model resolves later.
 * toJson emits the seven keys in one fixed order.
 */
package com.jalvivo.obvibex.alrero.rest.models


import com.jalvivo.obvibex.domainpurchasesmodel.models.SubscriptionPaymentStatus
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

class SendSubscriptionResponseModelJsonAdapter(moshi: Moshi) : JsonAdapter<SendSubscriptionResponseModel>() {
    /**
     * Each name's position in this list is the number selectName returns, so the list must stay
     * aligned with the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "product_id",
        "order_id",
        "acknowledged",
        "update_status",
        "purchase_status",
        "token"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "acknowledged")

    private val integerAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "updateStatusCode")

    private val paymentStatusAdapter: JsonAdapter<SubscriptionPaymentStatus> = moshi.adapter(SubscriptionPaymentStatus::class.java, emptySet(), "paymentStatus")

    override fun fromJson(reader: JsonReader): SendSubscriptionResponseModel {
        reader.beginObject()

        var id: String? = null
        var productId: String? = null
        var orderId: String? = null
        var acknowledged: Boolean? = null
        var updateStatusCode: Int? = null
        var paymentStatus: SubscriptionPaymentStatus? = null
        var jwtToken: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // The name and then its value are consumed, which leaves the reader at the
                    // next key. For {"id":"a","extra":{"x":1}}, the whole nested object under
                    // extra is skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A later duplicate of the same key replaces this value. An explicit null
                    // raises unexpectedNull, naming both the Kotlin property and the JSON key.
                    id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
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
                4 -> {
                    // The integer is kept as read with no range check here. An unrecognised code
                    // only reaches SubscriptionUpdateStatus.fromCode when updateStatus is accessed
                    // on the model.
                    updateStatusCode = integerAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("updateStatusCode", "update_status", reader)
                }
                5 -> {
                    paymentStatus = paymentStatusAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("paymentStatus", "purchase_status", reader)
                }
                6 -> {
                    // The JSON key token is stored in jwtToken as an opaque string, and its
                    // content is not inspected.
                    jwtToken = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("jwtToken", "token", reader)
                }
            }
        }
        reader.endObject()
        // A missing key fails here, checked in argument order, so an object lacking both order_id
        // and token reports order_id.
        return SendSubscriptionResponseModel(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            productId = productId ?: throw Util.missingProperty("productId", "product_id", reader),
            orderId = orderId ?: throw Util.missingProperty("orderId", "order_id", reader),
            acknowledged = acknowledged ?: throw Util.missingProperty("acknowledged", "acknowledged", reader),
            updateStatusCode = updateStatusCode ?: throw Util.missingProperty("updateStatusCode", "update_status", reader),
            paymentStatus = paymentStatus ?: throw Util.missingProperty("paymentStatus", "purchase_status", reader),
            jwtToken = jwtToken ?: throw Util.missingProperty("jwtToken", "token", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SendSubscriptionResponseModel?) {
        if (value_ == null) {
            // Only a non-null model can be written. A nullable value needs the nullSafe wrapper
            // named in the message.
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

        writer.name("update_status")
        integerAdapter.toJson(writer, value_.updateStatusCode)

        writer.name("purchase_status")
        paymentStatusAdapter.toJson(writer, value_.paymentStatus)

        writer.name("token")
        // jwtToken is written back under token, matching the read mapping, so a round trip keeps
        // the same key names.
        stringAdapter.toJson(writer, value_.jwtToken)

        writer.endObject()
    }

    override fun toString(): String = buildString(51) { append("GeneratedJsonAdapter(SendSubscriptionResponseModel)") }
}
