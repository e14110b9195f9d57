/*
 * Holds one feedback entry read from JSON by Moshi, mapping snake_case keys to properties; lost
 * weight and rate may be null or absent.
 */
package com.jalvivo.obvibex.datachallengesnew.rest.models

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class FeedbackModel(
    @Json(name = "id") val id: Int,
    @Json(name = "username") val username: String,
    @Json(name = "image_url") val imageUrl: String,
    @Json(name = "description") val description: String,
    @Json(name = "lost_weight_in_kg_optional") val lostWeightInKg: Int?,
    @Json(name = "rate") val rate: Int?
)
