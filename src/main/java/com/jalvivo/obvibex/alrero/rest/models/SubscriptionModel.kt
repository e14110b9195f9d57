/*
 * Holds one subscription record parsed by Moshi and decides whether it grants access at a given
 * moment.
 */
package com.jalvivo.obvibex.alrero.rest.models

import com.jalvivo.obvibex.domainpurchasesmodel.models.SubscriptionPaymentStatus
import com.jalvivo.obvibex.domainpurchasesmodel.models.SubscriptionUpdateStatus
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class SubscriptionModel(
    @Json(name = "product_id") val productId: String,
    @Json(name = "order_id") val orderId: String,
    @Json(name = "start_time") val startTimeSeconds: Long,
    @Json(name = "expired_at") val expiredTimeSeconds: Long,
    @Json(name = "update_status") val updateStatusCode: Int?,
    @Json(name = "purchase_status") val paymentStatus: SubscriptionPaymentStatus,
    @Json(name = "purchase_token") val purchaseToken: String
) {
    /**
     * All three checks must pass: not expired (an expiry of 0 never expires; timestamp 100 with
     * expiry 100 fails), a payment status that grants access, and an update status, looked up from
     * a possibly null code, that grants access. The timestamp must use the same unit as
     * expiredTimeSeconds.
     */
    fun hasAccess(timestamp: Long): Boolean =
        (expiredTimeSeconds == 0L || timestamp < expiredTimeSeconds) &&
                paymentStatus.accessGranted &&
                SubscriptionUpdateStatus.fromCode(updateStatusCode).accessGranted
}
