/*
 * Wraps the "referral_codes" JSON array as a required list of ReferralRestCode entries.
 */
package com.jalvivo.obvibex.data.referral.rest

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReferralRestCodes(
    @Json(name = "referral_codes") val codes: List<ReferralRestCode>
)
