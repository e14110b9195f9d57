/*
 * Models a JSON object with a required challenge_id and status, and optional errors and
 * user_challenge that the adapter leaves null when they are absent or null.
 */
package com.jalvivo.obvibex.datachallengesnew.rest.models

import com.jalvivo.obvibex.datachallenges.rest.models.StartChallengeStatusModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class StartChallengeModel(
    @Json(name = "challenge_id")
    val challengeId: Int,
    @Json(name = "status")
    val status: StartChallengeStatusModel,
    @Json(name = "errors")
    val errors: StartChallengeErrorModel?,
    @Json(name = "user_challenge")
    val userChallenge: ProgressModel?,
)
