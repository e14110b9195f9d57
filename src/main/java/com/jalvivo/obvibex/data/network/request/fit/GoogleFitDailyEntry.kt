/*
 * Holds one day's fitness figures for a request body, with snake_case JSON keys set by
 * @SerializedName.
 */
package com.jalvivo.obvibex.data.network.request.fit

import com.google.gson.annotations.SerializedName

/**
 * Each metric defaults to null, so a day carries only what was recorded. stepsCount is keyed
 * step_count and walkingDistance is keyed walk_distance.
 */
data class GoogleFitDailyEntry(
    @SerializedName("date") val date: String,
    @SerializedName("spent_calories")
    val spentCalories: Float? = null,
    @SerializedName("step_count") val stepsCount: Int? = null,
    @SerializedName("sleep_duration") val sleepDuration: Int? = null,
    @SerializedName("eaten_calories") val eatenCalories: Float? = null,
    @SerializedName("weight") val weight: Float? = null,
    @SerializedName("walk_distance") val walkingDistance: Float? = null,
    @SerializedName("activities") val activities: List<FitnessActivity> = emptyList()
)
