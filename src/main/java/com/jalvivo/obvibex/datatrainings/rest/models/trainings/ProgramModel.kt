/*
 * Holds one program as read from JSON with Moshi. Every property is bound to an explicit key, and
 * some keys differ from their property names, such as "kind" for type and "categories" for
 * categoryIds.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.trainings

import com.jalvivo.obvibex.datatrainingscommon.rest.models.trainings.TrainingTypeModel
import com.jalvivo.obvibex.datatrainingscommon.rest.models.trainings.WorkoutEntryModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * None of the properties is nullable or has a default value.
 */
@JsonClass(generateAdapter = true)
data class ProgramModel(
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String,
    @Json(name = "image_url") val imageUrl: String,
    @Json(name = "summary") val summary: String,
    @Json(name = "body") val body: String,
    @Json(name = "level") val level: ProgramLevelModel,
    @Json(name = "kind") val type: TrainingTypeModel,
    @Json(name = "categories") val categoryIds: List<Int>,
    @Json(name = "workouts") val workoutEntries: List<WorkoutEntryModel>
)
