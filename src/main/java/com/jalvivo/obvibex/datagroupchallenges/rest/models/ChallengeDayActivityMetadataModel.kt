package com.jalvivo.obvibex.datagroupchallenges.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Holds optional details for a day's activity; the JSON key steps_goal fills the property goal.
 */
@JsonClass(generateAdapter = true)
data class ChallengeDayActivityMetadataModel(
    @Json(name = "workout_id") val workoutId: Int?,
    @Json(name = "article_id") val articleId: String?,
    @Json(name = "steps_goal") val goal: Int?
)
