/*
 * Holds one required phone number string, keyed phone_number in JSON.
 */
package com.jalvivo.obvibex.user.rest.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhoneVerification(
    @Json(name = "phone_number") val phoneNumber: String
)
