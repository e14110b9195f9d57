/*
 * Wraps a single required challenge, read from the JSON key "challenge".
 */
package com.jalvivo.obvibex.datagroupchallenges.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ChallengeWrapperResponseModel(
    @Json(name = "challenge") val challenge: ChallengeResponseModel
)
