/*
 * Decodes usage totals as three integer counters plus elapsedTime, which arrives as a nullable
 * string.
 */
package com.jalvivo.obvibex.data.network.response.user

import com.google.gson.annotations.SerializedName

data class StatisticModel(
    @SerializedName("calories_burned") val caloriesBurned: Int,
    @SerializedName("used_days") val usedDays: Int,
    @SerializedName("elapsed_time") val elapsedTime: String?,
    @SerializedName("finished_workouts") val finishedWorkouts: Int
)
