/*
 * Holds the parsed reply to a subscription purchase, including the raw update status code, payment
 * status and token.
 */
package com.jalvivo.obvibex.datapurchasescore

import com.jalvivo.obvibex.domainpurchasesmodel.models.SubscriptionPaymentStatus
import com.jalvivo.obvibex.domainpurchasesmodel.models.SubscriptionUpdateStatus
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendSubscriptionResponseModel(
    @Json(name = "id") val id: String,
    @Json(name = "product_id") val productId: String,
    @Json(name = "order_id") val orderId: String,
    @Json(name = "acknowledged") val acknowledged: Boolean,
    @Json(name = "update_status") val updateStatusCode: Int,
    @Json(name = "purchase_status") val paymentStatus: SubscriptionPaymentStatus,
    @Json(name = "token") val jwtToken: String,
) {
    /**
     * Computed from updateStatusCode on every read; it is not a constructor property, so the
     * adapter neither reads nor writes it.
     */
    val updateStatus: SubscriptionUpdateStatus
        get() = SubscriptionUpdateStatus.fromCode(updateStatusCode)
}
