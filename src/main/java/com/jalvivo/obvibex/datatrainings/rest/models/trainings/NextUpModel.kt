/*
 * Holds a type string and an integer read from the JSON key "duration" into durationSeconds.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.trainings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NextUpModel(
    @Json(name = "type") val type: String,
    @Json(name = "duration") val durationSeconds: Int,
)
