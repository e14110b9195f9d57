/*
 * Wraps the "referral_gifts" JSON array as a required list of ReferralApiFactory values.
 */
package com.jalvivo.obvibex.data.referral.rest

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.referral2.ReferralApiFactory

@JsonClass(generateAdapter = true)
data class ReferralGifts(
    @Json(name = "referral_gifts") val gifts: List<ReferralApiFactory>
)
