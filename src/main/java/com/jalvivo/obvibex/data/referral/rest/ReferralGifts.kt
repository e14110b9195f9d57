/*
 * Holds the JSON object whose "referral_gifts" array becomes a list of ReferralApiFactory entries.
 */
package com.jalvivo.obvibex.data.referral.rest

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.referral2.ReferralApiFactory

@JsonClass(generateAdapter = true)
data class ReferralGifts(
    @Json(name = "referral_gifts") val gifts: List<ReferralApiFactory>,
)
