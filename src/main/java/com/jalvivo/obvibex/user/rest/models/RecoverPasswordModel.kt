package com.jalvivo.obvibex.user.rest.models

import json.Json
import json.JsonClass

/**
 * Holds a single "email" key, which must be present and non-null.
 */
@JsonClass(generateAdapter = true)
internal data class RecoverPasswordModel(
    @Json(name = "email") val email: String,
)
