/*
 * Pairs a code string with a ReferralApiFactory gift and the ReferralLinkParams read from
 * "referral_link_params" into giftParams.
 */
package com.jalvivo.obvibex.data.referral.rest

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.referral2.ReferralApiFactory

@JsonClass(generateAdapter = true)
data class ReferralRestCode(
    @Json(name = "code") val code: String,
    @Json(name = "gift") val gift: ReferralApiFactory,
    @Json(name = "referral_link_params") val giftParams: ReferralLinkParams
)
