/*
 * Holds one purchase record read from JSON; both computed flags derive from purchaseStatus, so
 * they always agree with the stored status.
 */
package com.jalvivo.obvibex.datapurchasescore

import com.jalvivo.obvibex.domainpurchasesmodel.models.ProductPaymentStatus
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductModel(
    @Json(name = "product_id") val productId: String,
    @Json(name = "order_id") val orderId: String,
    @Json(name = "purchase_time") val purchaseTime: Long,
    @Json(name = "purchase_status") val purchaseStatus: ProductPaymentStatus,
    @Json(name = "purchase_token") val purchaseToken: String
) {

    /**
     * Delegates to the status value itself rather than listing the granting statuses here.
     */
    val isAccessGranted: Boolean get() = purchaseStatus.accessGranted

    val isPaymentPending: Boolean get() = purchaseStatus == ProductPaymentStatus.PAYMENT_PENDING
}
