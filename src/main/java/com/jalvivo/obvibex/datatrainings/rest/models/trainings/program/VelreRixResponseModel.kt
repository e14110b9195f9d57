/*
 * Holds one program as read from JSON: key, revision, title and summary are required, intensity
 * and both image URLs may be null, and days holds the per-day activities.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.trainings.program

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VelreRixResponseModel(
  @Json(name = "key") val programKey: String,
  @Json(name = "revision") val revision: String,
  @Json(name = "title") val title: String,
  @Json(name = "summary") val summary: String,
  @Json(name = "intensity") val intensity: Float?,
  @Json(name = "card_image_url") val cardImageUrl: String?,
  @Json(name = "summary_image_url") val summaryImageUrl: String?,
  @Json(name = "days") val days: List<ProgramDayActivitiesModel>
)
