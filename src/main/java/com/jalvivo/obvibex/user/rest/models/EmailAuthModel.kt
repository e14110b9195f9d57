/*
 * A Moshi-generated adapter maps the snake_case token response fields onto these camelCase
 * properties, and each of the four is non-null.
 */
package com.jalvivo.obvibex.user.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmailAuthModel(
    @Json(name = "access_token") val token: String,
    @Json(name = "expires_in") val expiresIn: Long,
    @Json(name = "token_type") val type: String,
    @Json(name = "refresh_token") val refreshToken: String,
)
