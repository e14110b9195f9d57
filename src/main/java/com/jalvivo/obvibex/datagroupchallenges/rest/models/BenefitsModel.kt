package com.jalvivo.obvibex.datagroupchallenges.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Holds a benefits section's title, cover image address and options, each read from the JSON key
 * named in its annotation.
 */
@JsonClass(generateAdapter = true)
internal data class BenefitsModel(
    @Json(name = "title") val title: String,
    @Json(name = "cover_image_url") val coverImageUrl: String,
    @Json(name = "options") val options: List<BenefitOptionModel>
)
