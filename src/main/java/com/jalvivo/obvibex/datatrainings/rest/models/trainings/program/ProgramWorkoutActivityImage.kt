/*
 * Holds two optional image strings, thumbnail and detail, either of which may be null or missing
 * in JSON.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.trainings.program

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProgramWorkoutActivityImage(
    @Json(name = "thumbnail") val thumbnail: String?,
    @Json(name = "detail") val detail: String?,
)
