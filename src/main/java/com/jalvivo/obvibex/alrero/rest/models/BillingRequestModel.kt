package com.jalvivo.obvibex.alrero.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A billing request, as its adapter reads and writes it: only hardware_id may be null or absent.
 */
@JsonClass(generateAdapter = true)
data class BillingRequestModel(
    @Json(name = "order_id") val orderId: String,
    @Json(name = "bundle") val bundle: String,
    @Json(name = "token") val token: String,
    @Json(name = "product_id") val productId: String,
    @Json(name = "hardware_id") val hardwareId: String?,
    @Json(name = "locale") val locale: String,
    @Json(name = "language") val language: String,
    @Json(name = "sale_type") val saleType: String,
)
