/*
 * Describes one fitness workout read from JSON; each property is tied to a snake_case key by
 * @Json, and @JsonClass asks Moshi to generate its adapter. Non-null properties such as id, name,
 * durationMins and the lists must be present, while imageUrl, iconUrl, level and settings may be
 * null. Several Kotlin names differ from their keys, for example durationMins reads "duration" and
 * activityKind reads "kind".
 */
package com.jalvivo.obvibex.datatrainings.rest.models.trainings.fitness

import com.jalvivo.obvibex.datatrainings.rest.models.trainings.WorkoutBodyZoneModel
import com.jalvivo.obvibex.datatrainings.rest.models.trainings.WorkoutSettingsModel
import com.jalvivo.obvibex.datatrainings.rest.models.trainings.WorkoutSoundModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FitnessWorkoutModel(
    @Json(name = "id")
    val id: Int,
    @Json(name = "kind")
    val activityKind: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "description")
    val description: String,
    @Json(name = "payable")
    val payable: Boolean,
    @Json(name = "duration")
    val durationMins: Int,
    @Json(name = "phases")
    val phaseIds: List<Int>,
    @Json(name = "body_zones")
    val bodyZoneIds: List<WorkoutBodyZoneModel>,
    @Json(name = "sounds")
    val sounds: List<WorkoutSoundModel>,
    @Json(name = "image_url")
    val imageUrl: String?,
    @Json(name = "icon_url")
    val iconUrl: String?,
    @Json(name = "computed_duration")
    val computedDuration: Int,
    @Json(name = "level")
    val level: String?,
    @Json(name = "settings")
    val settings: WorkoutSettingsModel?,
    @Json(name = "physical_limitations")
    val dormeVia: List<String>,
)
