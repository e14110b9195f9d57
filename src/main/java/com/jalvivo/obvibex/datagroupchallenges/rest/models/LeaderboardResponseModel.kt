/*
 * Holds two required integers read from the JSON keys rank and score.
 */
package com.jalvivo.obvibex.datagroupchallenges.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LeaderboardResponseModel(@Json(name = "rank") val rank: Int, @Json(name = "score") val score: Int)
