/*
 * Describes one challenge as read from JSON: its descriptive text, images, colour, product ids,
 * duration, complexity and relevance. It also holds lists of ids that link feedbacks, benefits,
 * tips, recipes and checklists, along with nested video id lists and workout entries. Every
 * property is non-null and has no default, so each key must be present in the JSON.
 */
package com.jalvivo.obvibex.datachallengesnew.rest.models

import com.jalvivo.obvibex.datachallenges.rest.models.ComplexityModel
import com.jalvivo.obvibex.datachallenges.rest.models.RelevanceStatusModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ChallengeModel(
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String,
    @Json(name = "description") val description: String,
    @Json(name = "gender") val gender: Int,
    @Json(name = "image_url") val imageUrl: String,
    @Json(name = "thumbnail_url") val thumbnailUrl: String,
    @Json(name = "theme_color") val themeColor: String,
    @Json(name = "android_product_id") val androidProductId: String,
    @Json(name = "web_product_id") val webProductId: String,
    @Json(name = "duration_in_days") val durationInDays: Int,
    @Json(name = "complexity") val complexity: ComplexityModel,
    @Json(name = "relevance_status") val relevanceStatus: RelevanceStatusModel,
    @Json(name = "feedbacks") val feedbackIds: List<Int>,
    @Json(name = "benefits") val benefitsIds: List<Int>,
    @Json(name = "tips") val tipsIds: List<Int>,
    @Json(name = "workouts") val workoutIds: List<ChallengeWorkoutModel>,
    @Json(name = "recipes") val recipes: List<Int>,
    @Json(name = "checklists") val checklists: List<Int>,
    @Json(name = "videos") val videos: List<List<Int>>,
    @Json(name = "coach_id") val coachId: Int,
    @Json(name = "participants_statistics_id") val participantsStatisticsId: Int,
    @Json(name = "for_free") val forFree: Boolean,
)
