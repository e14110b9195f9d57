/*
 * Request body holding one required PhoneVerification under the JSON key "verification".
 */
package com.jalvivo.obvibex.user.rest.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginWithPhoneNumberRequest(
    @Json(name = "verification") val phoneVerification: PhoneVerification
)
