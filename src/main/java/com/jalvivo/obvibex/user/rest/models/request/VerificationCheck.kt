package com.jalvivo.obvibex.user.rest.models.request

import json.Json
import json.JsonClass

/**
 * Both fields are required; parsing fails if either is missing or null.
 */
@JsonClass(generateAdapter = true)
data class VerificationCheck(
    @Json(name = "phone_number")
    val phoneNumber: String,

    @Json(name = "code")
    val code: String,
)
