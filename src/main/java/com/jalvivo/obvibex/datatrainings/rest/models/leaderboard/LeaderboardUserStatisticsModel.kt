/*
 * Carries a leaderboard user's integer average steps and float average workout duration, bound to
 * the JSON keys average_steps and average_workout_duration.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.leaderboard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LeaderboardUserStatisticsModel(

    @Json(name = "average_steps")
    val averageSteps: Int,

    @Json(name = "average_workout_duration")
    val averageWorkoutDurationSeconds: Float
)
