/*
 * An error body with a required message and optional validationErrors, which default to null.
 */
package com.jalvivo.obvibex.user.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhoneAuthErrorModel(
    @Json(name = "message") val message: String,
    @Json(name = "validationErrors") val validationErrors: ValidationErrors? = null,
)
