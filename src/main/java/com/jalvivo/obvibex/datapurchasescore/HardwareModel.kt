/*
 * Describes a hardware subscription with an optional expiry time.
 */
package com.jalvivo.obvibex.datapurchasescore

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class HardwareModel(
    @param:Json(name = "subscription_id")
    public val subscriptionId: String,
    @param:Json(name = "hardware_product_id")
    public val hardwareProductId: String,
    @param:Json(name = "expires_at")
    public val expiresAt: Long?
) {
    /**
     * True strictly before expiresAt, and always true when it is null: for expiresAt 1000, 999
     * passes and 1000 fails.
     */
    public fun isValidAt(time: Long): Boolean = expiresAt?.let { time < it } ?: true
}
