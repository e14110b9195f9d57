package com.jalvivo.obvibex.datagroupchallenges.rest.models

import json.Json
import json.JsonClass

/**
 * All four keys are required. An empty activities array is still accepted.
 */
@JsonClass(generateAdapter = true)
data class ProgressDayResponseModel(
    @Json(name = "id") val id: String,
    @Json(name = "number") val number: Int,
    @Json(name = "activities") val activities: List<ProgressActivityResponseModel>,
    @Json(name = "completed") val completed: Boolean
)
