/*
 * Describes the result of starting a challenge: a required id and status, plus optional errors and
 * an optional user progress record.
 */
package com.jalvivo.obvibex.datachallenges.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class StartChallengeModel(
    @Json(name = "challenge_id") val challengeId: Int,
    @Json(name = "status") val status: StartChallengeStatusModel,
    @Json(name = "errors") val errors: StartChallengeErrorModel?,
    @Json(name = "user_challenge") val userChallenge: ProgressModel?
)
