/*
 * Describes the current day of a challenge: its id, day number, title and list of activities, with
 * every field required and non-null.
 */
package com.jalvivo.obvibex.datagroupchallenges.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CurrentChallengeDayResponseModel(
    @Json(name = "id") val id: String,
    @Json(name = "number") val number: Int,
    @Json(name = "title") val title: String,
    @Json(name = "activities") val activities: List<ChallengeDayActivityModel>,
)
