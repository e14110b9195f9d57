/*
 * Pairs a program id, read from the JSON key "id", with the workout entries under "workouts"; both
 * keys are required and must be non-null.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.progress

import com.jalvivo.obvibex.datatrainingscommon.rest.models.trainings.WorkoutEntryModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class WorkoutProgressModel(
    @Json(name = "id") val programId: Int,
    @Json(name = "workouts") val workoutEntries: List<WorkoutEntryModel>,
)
