/*
 * Credentials pair of a token and an API key, both required non-null strings in JSON.
 */
package com.jalvivo.obvibex.dataaicompanion.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class SessionCredentialsResponseModel(
    @Json(name = "token") val token: String,
    @Json(name = "api_key") val apiKey: String,
)
