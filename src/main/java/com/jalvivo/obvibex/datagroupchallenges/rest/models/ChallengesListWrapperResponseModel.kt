/*
 * Top-level list response: the JSON key "data" holds the required list of challenge items.
 */
package com.jalvivo.obvibex.datagroupchallenges.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChallengesListWrapperResponseModel(
    @Json(name = "data") val data: List<ChallengeListItemResponseModel>
)
