/*
 * Holds one challenge launch as parsed from JSON: its id, start and finish times kept as raw
 * strings, the leaderboard and joined flags, and an optional team.
 */
package com.jalvivo.obvibex.datagroupchallenges.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ChallengeLaunchResponseModel(
    @Json(name = "id") val id: String,
    @Json(name = "start_at") val startAt: String,
    @Json(name = "finish_at") val finishAt: String,
    @Json(name = "has_leaderboard") val hasLeaderboard: Boolean,
    @Json(name = "joined") val joined: Boolean,
    @Json(name = "my_team") val myTeam: ChallengeTeamResponseModel?
)
