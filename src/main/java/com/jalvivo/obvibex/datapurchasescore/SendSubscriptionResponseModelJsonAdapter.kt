/*
 * Converts SendSubscriptionResponseModel to and from a JSON object with seven required, non-null
 * keys. Four shared adapters cover the field types: one for every String field, and one each for
 * Boolean, Int and SubscriptionPaymentStatus. fromJson reads keys in any order into nullable
 * locals, throws on an explicit null as soon as it is read, and after the object closes throws for
 * each key that never appeared. toJson writes all seven keys in a fixed order, so its output
 * always carries every field.
 */
package com.jalvivo.obvibex.datapurchasescore

import com.jalvivo.obvibex.domainpurchasesmodel.models.SubscriptionPaymentStatus
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class SendSubscriptionResponseModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<SendSubscriptionResponseModel>() {
    /**
     * Index order here drives the numbered branches below, 0 for id through 6 for token, so adding
     * or moving a name means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "product_id", "order_id", "acknowledged", "update_status",
        "purchase_status", "token")

    /**
     * Shared by id, product_id, order_id and token; the "id" passed is only the first of those
     * properties.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id"
        )

    /**
     * javaPrimitiveType gives the primitive boolean class, which exists for Boolean, so the !!
     * cannot throw; the same holds for Int below.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType!!,
            emptySet(),
            "acknowledged"
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType!!,
            emptySet(),
            "updateStatusCode"
        )

    /**
     * How a JSON value turns into a SubscriptionPaymentStatus is up to whichever adapter Moshi
     * resolves for that type.
     */
    private val paymentStatusAdapter:
        JsonAdapter<SubscriptionPaymentStatus> =
        moshi.adapter(SubscriptionPaymentStatus::class.java,
            emptySet(), "paymentStatus")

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
                    // Unknown keys, which selectName reports as -1, are skipped whole so extra
                    // fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader
                    )
                }
                1 -> {
                    productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "productId", "product_id", reader
                    )
                }
                2 -> {
                    orderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "orderId", "order_id", reader
                    )
                }
                3 -> {
                    acknowledged = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "acknowledged", "acknowledged", reader
                    )
                }
                4 -> {
                    // The wire key update_status lands in updateStatusCode; the model turns that
                    // code into a status only when updateStatus is read.
                    updateStatusCode = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "updateStatusCode", "update_status", reader
                    )
                }
                5 -> {
                    paymentStatus = paymentStatusAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "paymentStatus", "purchase_status", reader
                    )
                }
                6 -> {
                    // The token key fills jwtToken, read with the same String adapter as the ids.
                    jwtToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "jwtToken", "token", reader
                    )
                }
            }
        }
        reader.endObject()
        // Each missing key throws with both the Kotlin and JSON names; an object lacking token
        // fails here on jwtToken even if every other key was read.
        return SendSubscriptionResponseModel(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            productId = productId ?: throw Util.missingProperty("productId", "product_id", reader),
            orderId = orderId ?: throw Util.missingProperty("orderId", "order_id", reader),
            acknowledged = acknowledged ?: throw Util.missingProperty(
                "acknowledged", "acknowledged", reader
            ),
            updateStatusCode = updateStatusCode ?: throw Util.missingProperty(
                "updateStatusCode", "update_status", reader
            ),
            paymentStatus = paymentStatus ?: throw Util.missingProperty(
                "paymentStatus", "purchase_status", reader
            ),
            jwtToken = jwtToken ?: throw Util.missingProperty("jwtToken", "token", reader)
        )
    }

    override fun toJson(writer: JsonWriter,
                        value_: SendSubscriptionResponseModel?) {
        if (value_ == null) {
            // Writing a null model throws; wrap the adapter with nullSafe() to emit JSON null
            // instead.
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
        intAdapter.toJson(writer, value_.updateStatusCode)
        writer.name("purchase_status")
        paymentStatusAdapter.toJson(writer, value_.paymentStatus)
        writer.name("token")
        stringAdapter.toJson(writer, value_.jwtToken)
        writer.endObject()
    }

    /**
     * The capacity 51 is the exact length of the returned text.
     */
    override fun toString(): String =
        buildString(51) { append("GeneratedJsonAdapter(SendSubscriptionResponseModel)") }
}
