/*
 * Maps lowercase JSON risk level strings to constants that carry the same seven names, in the same
 * order, as PurchaseRiskLevelType.
 */
package com.jalvivo.obvibex.alrero.rest.models

import com.squareup.moshi.Json

public enum class RiskLevel {
    @Json(name = "black") BLACK,
    @Json(name = "damage") DAMAGE,
    @Json(name = "influence") INFLUENCE,
    @Json(name = "high") HIGH,
    @Json(name = "normal") NORMAL,
    @Json(name = "low") LOW,
    @Json(name = "white") WHITE
}
