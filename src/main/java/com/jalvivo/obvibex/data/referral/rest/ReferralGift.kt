/*
 * Moshi-mapped referral gift whose two non-null string fields are read from the JSON keys type and
 * name.
 */
package com.jalvivo.obvibex.data.referral.rest

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReferralGift(
    @Json(name = "type") val type: String,
    @Json(name = "name") val name: String
)
