/*
 * Moshi model of an email account, mapping the JSON "confirmed" flag to isConfirmed.
 */
package com.jalvivo.obvibex.user.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmailAccountModel(
    @Json(name = "email") val email: String,
    @Json(name = "confirmed") val isConfirmed: Boolean,
)
