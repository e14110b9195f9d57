/*
 * Holds one feedback entry read from JSON under snake_case keys; only lostWeightInKg may be
 * missing or null, and then it stays null.
 */
package com.jalvivo.obvibex.datachallenges.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedbackModel(
    @Json(name = "id") val id: Int,
    @Json(name = "username") val username: String,
    @Json(name = "image_url") val imageUrl: String,
    @Json(name = "description") val description: String,
    @Json(name = "lost_weight_in_kg_optional") val lostWeightInKg: Int?
)
