/*
 * Holds a workout recommendation read from snake_case JSON. @Json maps keys such as image_url to
 * the property names, and the key workout_kind feeds trainingType. Every field is non-null and has
 * no default, so each key is required.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.trainings

import com.jalvivo.obvibex.datatrainingscommon.rest.models.trainings.TrainingTypeModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WorkoutRecommendationModel(
    @Json(name = "title") val title: String,
    @Json(name = "image_url") val imageUrl: String,
    @Json(name = "workout_id") val workoutId: Int,
    @Json(name = "activity_kind") val activityKind: Int,
    @Json(name = "workout_kind") val trainingType: TrainingTypeModel,
    @Json(name = "computed_duration") val computedDuration: Int,
    @Json(name = "level") val level: Int,
    @Json(name = "has_equipment") val hasEquipment: Boolean
)
