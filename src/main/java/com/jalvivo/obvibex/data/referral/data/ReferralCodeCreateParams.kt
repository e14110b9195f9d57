/*
 * Wraps the gift parameters in an outer JSON object under a single generate_gift_params key.
 */
package com.jalvivo.obvibex.data.referral.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ReferralCodeCreateParams(
    @Json(name = "generate_gift_params") val params: GenerateReferralCodeParams,
)
