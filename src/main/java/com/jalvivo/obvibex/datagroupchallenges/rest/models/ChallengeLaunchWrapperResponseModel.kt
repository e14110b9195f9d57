/*
 * Wraps a single launch under the required "launch" key of a response body.
 */
package com.jalvivo.obvibex.datagroupchallenges.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ChallengeLaunchWrapperResponseModel(
    @Json(name = "launch") val launch: ChallengeLaunchResponseModel
)
