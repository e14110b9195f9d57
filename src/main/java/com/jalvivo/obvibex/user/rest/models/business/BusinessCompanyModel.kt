package com.jalvivo.obvibex.user.rest.models.business

import json.Json
import json.JsonClass

/**
 * Both fields are required, and id parsing fails unless the value fits Int.
 */
@JsonClass(generateAdapter = true)
data class BusinessCompanyModel(
    @Json(name = "name") val name: String,
    @Json(name = "id") val id: Int,
)
