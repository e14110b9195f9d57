/*
 * Holds host, language and the integer flow id read from the "flow_id" key; all three are required
 * and non-null.
 */
package com.jalvivo.obvibex.data.referral.rest

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReferralLinkParams(
    @Json(name = "host") val host: String,
    @Json(name = "language") val language: String,
    @Json(name = "flow_id") val flowId: Int
)
