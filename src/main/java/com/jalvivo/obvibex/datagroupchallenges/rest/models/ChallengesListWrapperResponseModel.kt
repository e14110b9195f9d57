package com.jalvivo.obvibex.datagroupchallenges.rest.models

import json.Json
import json.JsonClass

/**
 * The list sits under "data" and must be present and non-null, but it may be empty.
 */
@JsonClass(generateAdapter = true)
data class ChallengesListWrapperResponseModel(
    @Json(name = "data") val data: List<ChallengeListItemResponseModel>
)
