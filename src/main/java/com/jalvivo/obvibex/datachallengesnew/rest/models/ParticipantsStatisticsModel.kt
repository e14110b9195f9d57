/*
 * Carries a participant count and avatar URL list read from JSON; the key total_amount feeds
 * totalCount.
 */
package com.jalvivo.obvibex.datachallengesnew.rest.models

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ParticipantsStatisticsModel(
    @Json(name = "id") val id: Int,
    @Json(name = "total_amount") val totalCount: Int,
    @Json(name = "avatars") val avatarsUrls: List<String>
)
