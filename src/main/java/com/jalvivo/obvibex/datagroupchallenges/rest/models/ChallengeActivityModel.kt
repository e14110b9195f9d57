package com.jalvivo.obvibex.datagroupchallenges.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Holds one challenge activity: title, description, a free-form type string and an image address,
 * all required and non-null.
 */
@JsonClass(generateAdapter = true)
data class ChallengeActivityModel(
    @Json(name = "title") val title: String,
    @Json(name = "description") val description: String,
    @Json(name = "type") val type: String,
    @Json(name = "image_url") val imageUrl: String
)
