/*
 * Moshi request body with the email and password for creating an email account.
 */
package com.jalvivo.obvibex.user.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateEmailAccountModel(
    @Json(name = "email") val email: String,
    @Json(name = "password") val password: String,
)
