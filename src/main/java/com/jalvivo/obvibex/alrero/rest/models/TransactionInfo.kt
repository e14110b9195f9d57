/*
 * Describes one transaction. The product id and purchase date are required, while the expiration
 * date, subscription group, risk level, recurrence flag and flow topic may be null or absent. Both
 * dates are plain Int values.
 */
package com.jalvivo.obvibex.alrero.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransactionInfo(
    @Json(name = "product_id") val productId: String,
    @Json(name = "purchase_date") val purchaseDate: Int,
    @Json(name = "expiration_date") val expirationDate: Int?,
    @Json(name = "subscription_group") val purchaseGroup: WebPurchaseGroup?,
    @Json(name = "risk_level") val riskLevel: RiskLevel?,
    @Json(name = "recurrent") val recurrent: Boolean?,
    @Json(name = "flow_topic") val flowTopic: String?
)
