/*
 * Carries a promo code and a token, serialized as the JSON keys "code" and "token".
 */
package com.jalvivo.obvibex.alrero.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ConfirmPromoCodeRequest(
    @Json(name = "code") val code: String,
    @Json(name = "token") val jwtToken: String
)
