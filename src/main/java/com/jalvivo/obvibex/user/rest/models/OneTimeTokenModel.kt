/*
 * Pairs a one-time token string (key ott) with a numeric expires_at value.
 */
package com.jalvivo.obvibex.user.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OneTimeTokenModel(
    @Json(name = "ott") val oneTimeToken: String,
    @Json(name = "expires_at") val expiresAt: Long,
)
