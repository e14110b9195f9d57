package com.jalvivo.obvibex.alrero.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A web purchase order, as its adapter reads and writes it: every key is required and non-null.
 */
@JsonClass(generateAdapter = true)
data class WebPurchaseOrderModel(
    @Json(name = "order_id") val orderId: String,
    @Json(name = "timestamp") val timestamp: Int,
    @Json(name = "app_secret") val appSecret: String,
    @Json(name = "app_id") val appId: String,
)
