/*
 * Describes one web purchase transaction as read from JSON: only productId and purchaseDate are
 * required, and every other field may be null or absent. Both dates are Int, unlike the Long
 * seconds in SubscriptionModel.
 */
package com.jalvivo.obvibex.datapurchasescore

import com.jalvivo.obvibex.alrero.rest.models.WebPurchaseGroup
import com.jalvivo.obvibex.alrero.rest.models.RiskLevel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class TransactionInfo(
    @Json(name = "product_id") val productId: String,
    @Json(name = "purchase_date") val purchaseDate: Int,
    @Json(name = "expiration_date") val expirationDate: Int?,
    @Json(name = "subscription_group") val purchaseGroup: WebPurchaseGroup?,
    @Json(name = "risk_level") val riskLevel: RiskLevel?,
    @Json(name = "recurrent") val recurrent: Boolean?,
    @Json(name = "flow_topic") val flowTopic: String?,
    @Json(name = "billing_period") val billingPeriod: Int?,
)
