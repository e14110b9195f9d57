/*
 * Describes one subscription purchase by subscription, order, token and time.
 */
package com.jalvivo.obvibex.data.network.request.billing

data class SubscriptionRequestModel(
    val subscriptionId: String,
    val subscriptionOrderId: String,
    val purchaseToken: String,
    val saleType: SaleType? = null,
    val purchaseTime: Long,
)
