/*
 * Step and calorie targets, mapped by Moshi to the "steps" and "calories" JSON fields.
 */
package com.jalvivo.obvibex.healthmetrics.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class FitnessActivityGoalsModel(
    @Json(name = "steps") val stepsGoal: Int,
    @Json(name = "calories") val caloriesBurntGoal: Int,
)
