/*
 * Describes one workout activity inside a program. The Kotlin names trainingType and
 * difficultyLevel differ from their JSON keys. Only image and difficultyLevel may be null, so
 * every other key must be present in the JSON.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.trainings.program

import com.jalvivo.obvibex.datatrainingscommon.rest.models.trainings.TrainingTypeModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProgramWorkoutActivityDataModel(
    @Json(name = "id") val id: Int,
    @Json(name = "title") val title: String,
    @Json(name = "image") val image: ProgramWorkoutActivityImage?,
    @Json(name = "activity_kind") val activityKind: TrainingActivityKindModel,
    @Json(name = "workout_kind") val trainingType: TrainingTypeModel,
    @Json(name = "computed_duration") val computedDuration: Int,
    @Json(name = "level") val difficultyLevel: TrainingDifficultyLevelModel?,
    @Json(name = "has_equipment") val hasEquipment: Boolean,
)
