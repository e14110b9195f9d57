package com.jalvivo.obvibex.datatrainings.rest.models.trainings.distance

import com.jalvivo.obvibex.datatrainings.rest.models.trainings.ExerciseSoundModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Holds one distance exercise read from JSON. The "description" key fills descriptionUrl. id,
 * name, calories and sounds are required, while speed and incline may be null or absent.
 */
@JsonClass(generateAdapter = true)
data class DistanceExerciseModel(
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String,
    @Json(name = "description") val descriptionUrl: String,
    @Json(name = "calories") val calories: Int,
    @Json(name = "sounds") val sounds: List<ExerciseSoundModel>,
    @Json(name = "speed") val speed: Int?,
    @Json(name = "incline") val incline: Int?,
)
