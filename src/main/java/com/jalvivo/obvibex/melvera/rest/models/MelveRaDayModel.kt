/*
 * Moshi-mapped record of one day: an integer id, a LocalDate, and five lists of integer ids, each
 * read from a snake_case JSON key that differs from its Kotlin property name.
 */
package com.jalvivo.obvibex.melvera.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDate

/**
 * The date property needs a LocalDate adapter registered on the Moshi instance, because Moshi has
 * no built-in java.time support.
 */
@JsonClass(generateAdapter = true)
internal data class MelveRaDayModel(
    @Json(name = "id")
    val id: Int,
    @Json(name = "date")
    val date: LocalDate,
    @Json(name = "fitness_workouts")
    val completedFitnessWorkoutsIds: List<Int>,
    @Json(name = "walking_workouts")
    val completedWalkingWorkoutsIds: List<Int>,
    @Json(name = "running_workouts")
    val completedRunningWorkoutsIds: List<Int>,
    @Json(name = "gym_workouts")
    val completedGymWorkoutsIds: List<Int>,
    @Json(name = "tasks")
    val completedTasksIds: List<Int>
)
