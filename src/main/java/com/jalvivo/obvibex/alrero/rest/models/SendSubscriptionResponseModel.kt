/*
 * Holds the server reply for a sent subscription: the ids, an acknowledgment flag, a raw update
 * status code, a payment status and a token, under the JSON keys set by the @Json annotations.
 */
package com.jalvivo.obvibex.alrero.rest.models

import com.jalvivo.obvibex.domainpurchasesmodel.models.SubscriptionPaymentStatus
import com.jalvivo.obvibex.domainpurchasesmodel.models.SubscriptionUpdateStatus

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The update_status value is stored as a plain Int, and only updateStatus turns it into a
 * SubscriptionUpdateStatus.
 */
@JsonClass(generateAdapter = true)
data class SendSubscriptionResponseModel(

    @Json(name = "id")
    val id: String,

    @Json(name = "product_id")
    val productId: String,

    @Json(name = "order_id")
    val orderId: String,

    @Json(name = "acknowledged")
    val acknowledged: Boolean,

    @Json(name = "update_status")
    val updateStatusCode: Int,

    @Json(name = "purchase_status")
    val paymentStatus: SubscriptionPaymentStatus,

    @Json(name = "token")
    val jwtToken: String
) {
    // Resolved from the raw code on every access.
    val updateStatus: SubscriptionUpdateStatus
        get() = SubscriptionUpdateStatus.fromCode(updateStatusCode)
}
