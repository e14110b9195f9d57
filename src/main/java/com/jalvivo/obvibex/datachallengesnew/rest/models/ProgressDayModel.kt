/*
 * Pairs a day number with its status code, read from the JSON keys day and status.
 */
package com.jalvivo.obvibex.datachallengesnew.rest.models

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ProgressDayModel(
    @Json(name = "day") val day: Int,
    @Json(name = "status") val dayStatus: Int
)
