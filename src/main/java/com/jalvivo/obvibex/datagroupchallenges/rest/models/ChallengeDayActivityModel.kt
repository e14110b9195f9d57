/*
 * Holds one challenge-day activity read from JSON. The id and type are required strings, while
 * title, preview image URL and metadata may be null.
 */
package com.jalvivo.obvibex.datagroupchallenges.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChallengeDayActivityModel(
    @Json(name = "id") val id: String,
    @Json(name = "type") val type: String,
    @Json(name = "title") val title: String?,
    @Json(name = "preview_image_url") val previewImageUrl: String?,
    @Json(name = "metadata") val metadata: ChallengeDayActivityMetadataModel?,
)
