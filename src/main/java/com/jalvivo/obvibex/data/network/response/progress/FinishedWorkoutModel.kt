/*
 * Gson builds one finished workout record from JSON, holding the workout id, an integer rating and
 * the duration as a string.
 */
package com.jalvivo.obvibex.data.network.response.progress

import com.google.gson.annotations.SerializedName

/**
 * created_at is read as an Int here, while the weight history model reads updated_at as a Long.
 */
data class FinishedWorkoutModel(
    @SerializedName("id")
    val id: Long,
    @SerializedName("workout_id")
    val workoutId: Long,
    @SerializedName("rate")
    val rate: Int,
    @SerializedName("duration")
    val duration: String,
    @SerializedName("created_at")
    val createdAt: Int,
)
