/*
 * Carries validation messages stored under flat JSON keys that contain dots; each list is null
 * unless its key is read.
 */
package com.jalvivo.obvibex.user.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ValidationErrors(
    @Json(name = "verification_check.code") val verificationCheckCode: List<String?>? = null,
    @Json(name = "verification_check.phone_number")
    val verificationCheckPhoneNumber: List<String?>? = null,
)
