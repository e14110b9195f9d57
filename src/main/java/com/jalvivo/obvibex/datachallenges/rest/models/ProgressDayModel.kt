/*
 * Holds one day's number and status code; both are required integers in JSON.
 */
package com.jalvivo.obvibex.datachallenges.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProgressDayModel(
    @Json(name = "day") val day: Int,
    @Json(name = "status") val dayStatus: Int
)
