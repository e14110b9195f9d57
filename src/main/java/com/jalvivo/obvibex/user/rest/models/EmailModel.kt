/*
 * Carries one email string, mapped to the JSON key "email".
 */
package com.jalvivo.obvibex.user.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmailModel(
    @Json(name = "email") val email: String
)
