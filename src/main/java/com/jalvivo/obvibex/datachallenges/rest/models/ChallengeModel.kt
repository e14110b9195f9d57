/*
 * Describes one challenge as JSON sent by the REST API, mapping its snake_case keys to Kotlin
 * properties through Moshi. Feedbacks, benefits, tips and recipes arrive only as lists of integer
 * ids, so they must be looked up elsewhere.
 */
package com.jalvivo.obvibex.datachallenges.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates this adapter at build time; since no property is nullable or defaulted, a
 * missing or null key fails parsing with a JsonDataException.
 */
@JsonClass(generateAdapter = true)
internal data class ChallengeModel(
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String,
    @Json(name = "description") val description: String,
    @Json(name = "gender") val gender: Int,
    @Json(name = "android_image_url") val imageUrl: String,
    @Json(name = "theme_color") val themeColor: String,
    @Json(name = "android_product_id") val androidProductId: String,
    @Json(name = "web_product_id") val webProductId: String,
    @Json(name = "duration_in_days") val durationInDays: Int,
    @Json(name = "complexity") val complexity: ComplexityModel,
    @Json(name = "relevance_status") val relevanceStatus: RelevanceStatusModel,
    @Json(name = "feedbacks") val feedbackIds: List<Int>,
    @Json(name = "benefits") val benefitsIds: List<Int>,
    @Json(name = "tips") val tipsIds: List<Int>,
    @Json(name = "recipes") val recipesIds: List<Int>,
    @Json(name = "participants_statistics_id") val participantsStatisticsId: Int,
    @Json(name = "for_free") val forFree: Boolean
)
