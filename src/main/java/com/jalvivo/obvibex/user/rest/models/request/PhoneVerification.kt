package com.jalvivo.obvibex.user.rest.models.request

import json.Json
import json.JsonClass

/**
 * Requires phone_number as a non-null string; its format is not checked while parsing.
 */
@JsonClass(generateAdapter = true)
data class PhoneVerification(
    @Json(name = "phone_number") val phoneNumber: String
)
