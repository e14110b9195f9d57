/*
 * Token response read by Moshi, whose generated adapter maps the snake_case JSON keys onto these
 * camelCase properties.
 */
package com.jalvivo.obvibex.networkcore.token

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthModel(
    @Json(name = "access_token") val accessToken: String,
    @Json(name = "expires_in") val expiresIn: Long,
    @Json(name = "token_type") val tokenType: String,
    @Json(name = "refresh_token") val refreshToken: String,
)
