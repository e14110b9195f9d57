/*
 * Holds the list of error strings found under the challenge_id key.
 */
package com.jalvivo.obvibex.datachallenges.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class StartChallengeErrorModel(
    @Json(name = "challenge_id") val messages: List<String>
)
