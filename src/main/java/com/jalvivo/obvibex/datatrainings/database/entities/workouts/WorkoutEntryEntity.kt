/*
 * Holds one workout reference for Moshi, where the JSON key workout_id maps to workoutId and kind
 * maps to type, and the annotation asks for a generated adapter.
 */
package com.jalvivo.obvibex.datatrainings.database.entities.workouts

import com.jalvivo.obvibex.datatrainingscommon.database.entities.programs.TrainingTypeEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class WorkoutEntryEntity(
    @Json(name = "workout_id") val workoutId: Int,
    @Json(name = "kind") val type: TrainingTypeEntity
)
