/*
 * Pairs a required progress record with an optional leaderboard, read from a JSON object with
 * those two keys.
 */
package com.jalvivo.obvibex.datagroupchallenges.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ProgressWrapperResponseModel(
    @Json(name = "progress") val progress: ProgressResponseModel,
    @Json(name = "leaderboard") val leaderboard: LeaderboardResponseModel?,
)
