/*
 * Holds one day: a string id, an integer number, its list of activity entries and a completion
 * flag, all required.
 */
package com.jalvivo.obvibex.datagroupchallenges.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ProgressDayResponseModel(
    @Json(name = "id") val id: String,
    @Json(name = "number") val number: Int,
    @Json(name = "activities") val activities: List<ProgressActivityResponseModel>,
    @Json(name = "completed") val completed: Boolean
)
