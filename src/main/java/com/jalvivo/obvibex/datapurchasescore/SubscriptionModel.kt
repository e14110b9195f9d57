/*
 * Holds one subscription record read from JSON and decides from its expiry, payment status and
 * update status whether it grants access at a given time.
 */
package com.jalvivo.obvibex.datapurchasescore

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
    @Json(name = "purchase_token") val purchaseToken: String,
) {

    /**
     * Recomputed from the raw code on every access; the raw Int stays nullable so a missing
     * update_status still parses.
     */
    val updateStatus: SubscriptionUpdateStatus
        get() = SubscriptionUpdateStatus.fromCode(updateStatusCode)

    // An expiry time of 0 is treated as having no expiry.
    // The names CompositePurchaseValidator reads
    val expirationTime: Long get() = expiredTimeSeconds

    fun isActive(timeSeconds: Long): Boolean = isActiveAt(timeSeconds)

    /**
     * Expiry is exclusive: with expiredTimeSeconds 1000, time 999 passes and 1000 fails, while 0
     * passes at any time; both status flags must also allow access.
     */
    fun isActiveAt(timeSeconds: Long): Boolean =
        (expiredTimeSeconds == 0L || timeSeconds < expiredTimeSeconds) &&
                paymentStatus.accessGranted &&
                updateStatus.accessGranted

    val isPaymentPending: Boolean
        get() = paymentStatus == SubscriptionPaymentStatus.PAYMENT_PENDING
}
