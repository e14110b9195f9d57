package com.jalvivo.obvibex.datatrainings.rest.models.trainings.distance

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * "duration" maps to durationMins and is separate from computedDuration. exercises and
 * dormeVia are required but may be empty. The phase IDs, both URLs and level may be
 * null.
 */
@JsonClass(generateAdapter = true)
data class WelneNixModel(
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String,
    @Json(name = "description") val description: String,
    @Json(name = "duration") val durationMins: Int,
    @Json(name = "warmup_fitness_workout_phase_id") val warmUpFitnessWorkoutPhaseId: Int?,
    @Json(name = "cooldown_fitness_workout_phase_id") val coolDownFitnessWorkoutPhaseId: Int?,
    @Json(name = "exercises") val exercises: List<DistanceExerciseEntryModel>,
    @Json(name = "image_url") val imageUrl: String?,

    @Json(name = "icon_url")
    val iconUrl: String?,

    @Json(name = "computed_duration") val computedDuration: Int,
    @Json(name = "level") val level: String?,
    @Json(name = "physical_limitations") val dormeVia: List<String>,
)
