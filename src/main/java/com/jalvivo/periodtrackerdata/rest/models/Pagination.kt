package com.jalvivo.periodtrackerdata.rest.models

import json.Json
import json.JsonClass

/**
 * total has no default, so a missing or null total fails parsing.
 */
@JsonClass(generateAdapter = true)
data class Pagination(
    @Json(name = "total") val total: Int
)
