/*
 * Holds workout playback settings read from JSON under snake_case keys. Every field is nullable
 * and defaults to null, so any key may be absent.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.trainings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi maps this class through WorkoutSettingsModelJsonAdapter rather than by reflection.
 */
@JsonClass(generateAdapter = true)
data class WorkoutSettingsModel(
    @Json(name = "no_music")
    val noMusic: Boolean? = null,
    @Json(name = "no_signals")
    val noSignals: Boolean? = null,
    @Json(name = "demo_workout")
    val demoWorkout: Boolean? = null,
    @Json(name = "landscape_only")
    val landscapeOnly: Boolean? = null,
    @Json(name = "exercise_progress")
    val exerciseProgress: ExerciseProgressTypeModel? = null,
    @Json(name = "audio_playlist")
    val audioPlaylist: String? = null
)
