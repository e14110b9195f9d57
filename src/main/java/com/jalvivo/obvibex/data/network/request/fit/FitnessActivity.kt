/*
 * Describes one timed activity for a Gson-mapped request body: its type, start and end times, and
 * optional calories.
 */
package com.jalvivo.obvibex.data.network.request.fit

import com.google.gson.annotations.SerializedName

data class FitnessActivity(
    @SerializedName("type") val type: String,
    @SerializedName("start_time") val startTime: String,
    @SerializedName("end_time") val endTime: String,
    @SerializedName("calories") val calories: Float? = null
)
