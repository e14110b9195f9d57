/*
 * Maps the access_token, token_type and refresh_token keys, plus expires_in as a Long, to non-null
 * properties.
 */
package com.jalvivo.obvibex.user.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthModel(
    @Json(name = "access_token") val token: String,
    @Json(name = "expires_in") val expiresIn: Long,
    @Json(name = "token_type") val type: String,
    @Json(name = "refresh_token") val refreshToken: String,
)
