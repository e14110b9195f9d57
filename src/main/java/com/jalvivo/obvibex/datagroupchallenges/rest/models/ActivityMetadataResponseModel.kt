/*
 * Optional metadata of an activity: goal, workout id and article id, each may be null in JSON.
 */
package com.jalvivo.obvibex.datagroupchallenges.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ActivityMetadataResponseModel(
    @Json(name = "goal") val goal: Int?,
    @Json(name = "workout_id") val workoutId: Int?,
    @Json(name = "article_id") val articleId: String?
)
