/*
 * Pairs a code with a token string, written as the JSON keys "code" and "token".
 */
package com.jalvivo.obvibex.datapurchasescore

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfirmPromoCodeRequest(

    @Json(name = "code")
    val code: String,

    @Json(name = "token")
    val jwtToken: String
)
