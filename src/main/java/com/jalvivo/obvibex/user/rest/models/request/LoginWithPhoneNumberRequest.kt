package com.jalvivo.obvibex.user.rest.models.request

import json.Json
import json.JsonClass

/**
 * Both this "verification" object and its nested phone number must be present and non-null to
 * parse.
 */
@JsonClass(generateAdapter = true)
data class LoginWithPhoneNumberRequest(
    @Json(name = "verification") val phoneVerification: PhoneVerification
)
