/*
 * Carries the fields of a finished-workout record, serialized with Moshi under the snake_case keys
 * given in each @Json annotation; name defaults to "workout_finished", and distance and steps are
 * the only nullable fields.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.history

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
internal data class WorkoutFinishedEvent(
    @Json(name = "name")
    val name: String = "workout_finished",
    @Json(name = "uuid")
    val uuid: String,
    @Json(name = "utc")
    val utc: OffsetDateTime,
    @Json(name = "workout_id")
    val workoutId: Int,
    @Json(name = "body_zones")
    val bodyZones: List<Int>,
    @Json(name = "duration")
    val duration: Int,
    @Json(name = "calories_burned")
    val calories: Int,
    @Json(name = "distance")
    val distance: Float?,
    @Json(name = "steps")
    val steps: Int?
)
