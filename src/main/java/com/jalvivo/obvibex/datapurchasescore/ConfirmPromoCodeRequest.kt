package com.jalvivo.obvibex.datapurchasescore

import json.Json
import json.JsonClass

/**
 * jwtToken is sent under the key "token"; both fields are required.
 */
@JsonClass(generateAdapter = true)
data class ConfirmPromoCodeRequest(

    @Json(name = "code")
    val code: String,

    @Json(name = "token")
    val jwtToken: String
)
