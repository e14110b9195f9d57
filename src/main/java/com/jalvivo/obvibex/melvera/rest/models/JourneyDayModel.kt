/*
 * Holds one program day: its id, the program it belongs to, and nested workout and task values.
 */
package com.jalvivo.obvibex.melvera.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JourneyDayModel(
    @Json(name = "id") val id: Int,
    @Json(name = "program_id") val programId: Int,
    @Json(name = "workouts") val workoutsValueModel: JourneyWorkoutDayValueModel,
    @Json(name = "tasks") val tasksValueModel: JourneyDayValueModel
)
