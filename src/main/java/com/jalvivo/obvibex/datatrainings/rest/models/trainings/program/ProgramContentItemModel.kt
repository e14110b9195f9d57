/*
 * Holds one program's listing as sent over JSON: key, revision, title and summary text, an
 * optional intensity and image URLs, and the list of days. The JSON name "key" fills programKey.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.trainings.program

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProgramContentItemModel(
    @Json(name = "key")
    val programKey: String,

    @Json(name = "revision")
    val revision: String,

    @Json(name = "title")
    val title: String,

    @Json(name = "summary")
    val summary: String,

    @Json(name = "intensity")
    val intensity: Float?,

    @Json(name = "card_image_url")
    val cardImageUrl: String?,

    @Json(name = "summary_image_url")
    val summaryImageUrl: String?,

    @Json(name = "days")
    val days: List<ProgramDayActivitiesModel>
)
