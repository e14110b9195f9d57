/*
 * Hardware entry of a subscription in JSON. The two ids are required, while expires_at may be
 * absent or null.
 */
package com.jalvivo.obvibex.alrero.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class HardwareModel(
    @Json(name = "subscription_id") val subscriptionId: String,
    @Json(name = "hardware_product_id") val hardwareProductId: String,
    @Json(name = "expires_at") val expiresAt: Long?
)
