/*
 * Holds a phone number and code, both required strings, under the JSON keys phone_number and code.
 */
package com.jalvivo.obvibex.user.rest.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerificationCheck(
    @Json(name = "phone_number")
    val phoneNumber: String,

    @Json(name = "code")
    val code: String,
)
