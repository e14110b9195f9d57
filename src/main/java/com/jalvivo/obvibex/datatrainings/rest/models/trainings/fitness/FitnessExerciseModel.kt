/*
 * Holds one fitness exercise, with each JSON key bound to a property by @Json and a dedicated
 * Moshi adapter requested.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.trainings.fitness

import com.jalvivo.obvibex.datatrainings.rest.models.trainings.ExerciseSoundModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FitnessExerciseModel(
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String,
    @Json(name = "description_url") val descriptionUrl: String?,
    @Json(name = "image_url") val imageUrl: String,
    @Json(name = "video_url") val videoUrl: String,
    @Json(name = "calories") val calories: Int,
    @Json(name = "equipments") val equipmentIds: List<Int>,
    @Json(name = "sounds") val sounds: List<ExerciseSoundModel>
)
