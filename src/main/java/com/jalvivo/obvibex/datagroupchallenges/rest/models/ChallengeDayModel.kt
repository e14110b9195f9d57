/*
 * Holds one numbered challenge day read from JSON. It has a required id, number and activity list,
 * plus an optional cover image URL.
 */
package com.jalvivo.obvibex.datagroupchallenges.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChallengeDayModel(
    @Json(name = "id") val id: String,
    @Json(name = "number") val number: Int,
    @Json(name = "cover_image_url") val coverImageUrl: String?,
    @Json(name = "activities") val activities: List<ChallengeDayActivityModel>,
)
