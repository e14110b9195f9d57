package com.jalvivo.obvibex.data.weltenex.model

import json.Json
import json.JsonClass

/**
 * The wire key is access_token; if it is absent or null, parsing fails.
 */
@JsonClass(generateAdapter = true)
internal data class WeltenexAuthModel(
    @Json(name = "access_token") val accessToken: String,
)
