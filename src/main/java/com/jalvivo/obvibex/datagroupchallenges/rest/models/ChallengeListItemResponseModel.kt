/*
 * Describes one challenge in a list response: its id, title and preview image, its length in days
 * and completed days, and its tags. It also has three nullable parts, the latest launch, the
 * current day and that day's progress, which are null when the JSON gives none.
 */
package com.jalvivo.obvibex.datagroupchallenges.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChallengeListItemResponseModel(
    @Json(name = "id") val id: String,
    @Json(name = "title") val title: String,
    @Json(name = "preview_image_url") val previewImageUrl: String,
    @Json(name = "duration_days") val durationDays: Int,
    @Json(name = "total_completed_days") val totalCompletedDays: Int,
    @Json(name = "tags") val tags: List<TagModel>,
    @Json(name = "latest_launch") val latestLaunch: ChallengeLatestLaunchResponseModel?,
    @Json(name = "current_challenge_day") val currentChallengeDay: CurrentChallengeDayResponseModel?,
    @Json(name = "current_day_progress") val currentDayProgress: CurrentDayProgressResponseModel?
)
