package com.jalvivo.obvibex.user.rest.models

import json.Json
import json.JsonClass

@JsonClass(generateAdapter = true)
data class FastLoginEmailModel(
    @Json(name = "email") val email: String,
)
