/*
 * Holds one journey summary, read by Moshi through JourneyPreviewModelJsonAdapter; categoriesIds
 * maps to the JSON key "categories" and workoutsCount to "workouts_count".
 */
package com.jalvivo.obvibex.melvera.rest.models

import com.squareup.moshi.JsonClass as JsonModel
import com.squareup.moshi.Json as JsonName

@JsonModel(generateAdapter = true)
data class JourneyPreviewModel(
    @JsonName(name = "id") val id: Int,
    @JsonName(name = "title") val title: String,
    @JsonName(name = "image") val image: String,
    @JsonName(name = "duration") val duration: Int,
    @JsonName(name = "workouts_count") val workoutsCount: Int,
    @JsonName(name = "categories") val categoriesIds: List<Int>,
)
