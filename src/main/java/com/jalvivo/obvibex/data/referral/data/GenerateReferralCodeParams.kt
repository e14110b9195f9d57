/*
 * Holds the locale, an optional gift type and a list of supported types, which Moshi maps to
 * snake_case JSON keys.
 */
package com.jalvivo.obvibex.data.referral.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class GenerateReferralCodeParams(
    @Json(name = "locale") val locale: String,
    @Json(name = "gift_type") val giftType: String?,
    @Json(name = "supported_types") val supportedTypes: List<String>,
)
