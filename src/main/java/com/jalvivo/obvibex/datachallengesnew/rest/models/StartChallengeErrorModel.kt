/*
 * Holds the list of strings that the JSON carries under the challenge_id key, stored as messages.
 */
package com.jalvivo.obvibex.datachallengesnew.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StartChallengeErrorModel(
    @Json(name = "challenge_id")
    val messages: List<String>,
)
