/*
 * Holds one program's id and workout entries; Moshi maps the JSON keys id and workouts onto
 * programId and workoutEntries.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.progress

import com.jalvivo.obvibex.datatrainingscommon.rest.models.trainings.WorkoutEntryModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProgramProgressModel(
    @Json(name = "id") val programId: Int,
    @Json(name = "workouts") val workoutEntries: List<WorkoutEntryModel>,
)
