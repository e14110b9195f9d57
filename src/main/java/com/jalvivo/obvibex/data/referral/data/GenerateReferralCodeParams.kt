package com.jalvivo.obvibex.data.referral.data

import json.Json
import json.JsonClass

/**
 * Keys are snake_case in JSON. Only giftType may be null.
 */
@JsonClass(generateAdapter = true)
internal data class GenerateReferralCodeParams(
    @Json(name = "locale") val locale: String,
    @Json(name = "gift_type") val giftType: String?,
    @Json(name = "supported_types") val supportedTypes: List<String>,
)
