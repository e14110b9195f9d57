/*
 * Holds one program day read from JSON: an id, the day number and that day's activities, all
 * required.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.trainings.program

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProgramDayActivitiesModel(
    @Json(name = "id") val id: String,
    @Json(name = "day") val day: Int,
    @Json(name = "activities") val activities: List<ProgramActivityModel>,
)
