/*
 * Describes one in-app purchase by product, token, order and time.
 */
package com.jalvivo.obvibex.data.network.request.billing

data class InAppProductRequestModel(
    val productId: String,
    val purchaseToken: String,
    val orderId: String,
    val purchaseTime: Long,
    val saleType: SaleType? = null
)
