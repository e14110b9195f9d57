/*
 * Holds one item's participant total and avatar URLs; all three fields are required in JSON.
 */
package com.jalvivo.obvibex.datachallenges.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParticipantsStatisticsModel(
    @Json(name = "id") val id: Int,
    @Json(name = "total_amount") val totalCount: Int,
    @Json(name = "avatars") val avatarsUrls: List<String>
)
