/*
 * Carries a token and an identifier under the JSON keys "token" and "identifier".
 */
package com.jalvivo.obvibex.dataconsents.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class OneTrustConsentModel(
    @Json(name = "token") val token: String,
    @Json(name = "identifier") val identifier: String
)
