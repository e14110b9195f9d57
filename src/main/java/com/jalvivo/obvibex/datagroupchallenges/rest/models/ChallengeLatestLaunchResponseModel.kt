/*
 * Holds the latest launch of a challenge read from JSON. It has an id, start and finish timestamps
 * with offsets, a joined flag and optional progress.
 */
package com.jalvivo.obvibex.datagroupchallenges.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

@JsonClass(generateAdapter = true)
data class ChallengeLatestLaunchResponseModel(
    @Json(name = "id") val id: String,
    @Json(name = "start_at") val startAt: OffsetDateTime,
    @Json(name = "finish_at") val finishAt: OffsetDateTime,
    @Json(name = "joined") val joined: Boolean,
    @Json(name = "progress") val progress: LaunchProgressReferenceResponseModel?,
)
