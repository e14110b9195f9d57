/*
 * Holds a user's daily step and calorie goals as required integers from the keys steps and
 * calories.
 */
package com.jalvivo.obvibex.healthmetrics.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserGoalStatsModel(

    @Json(name = "steps") val stepsGoal: Int,

    @Json(name = "calories") val calories: Int
)
