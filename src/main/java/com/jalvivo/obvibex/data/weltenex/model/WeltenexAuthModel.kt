/*
 * Holds the access token read from a JSON object's access_token field.
 */
package com.jalvivo.obvibex.data.weltenex.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class WeltenexAuthModel(
    @Json(name = "access_token") val accessToken: String,
)
