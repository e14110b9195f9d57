/*
 * Holds a user's profile as decoded from JSON by Moshi, with each snake_case key mapped to a
 * camelCase property. Most fields are nullable, so absent or null keys decode to null. Only id,
 * onboarding_passed and created_at are required. The getters below give a few properties second
 * names. They are computed from the constructor values on each read.
 */
package com.jalvivo.obvibex.user.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDate

/**
 * The generated adapter throws a JsonDataException when a non-null key such as id is missing. It
 * can decode dateOfBirth only if a LocalDate adapter is registered on the Moshi instance.
 */
@JsonClass(generateAdapter = true)
data class UserPropertiesModel(
    @Json(name = "id") val id: Long,
    @Json(name = "date_of_birth") val dateOfBirth: LocalDate?,
    @Json(name = "gender") val gender: String?,
    @Json(name = "main_goal") val mainGoal: Int?,
    @Json(name = "main_activity_type") val activityType: Int?,
    @Json(name = "activities") val activities: List<Int>?,
    @Json(name = "name") val name: String?,
    @Json(name = "avatar_url") val avatar: String?,
    @Json(name = "onboarding_passed") val onboardingPassed: Boolean,
    @Json(name = "start_weight_kg") val startWeight: Double?,
    @Json(name = "target_weight_kg") val targetWeight: Double?,
    @Json(name = "track_insight") val trackCycle: Boolean?,
    @Json(name = "current_weight_kg") val currentWeight: Double?,
    @Json(name = "height_cm") val height: Double?,
    @Json(name = "steps_goal") val stepsGoal: Int?,
    @Json(name = "body_zones") val jalviVel: List<Int>?,
    @Json(name = "physical_limitations") val dormeVia: List<Int>?,
    @Json(name = "fitness_level") val fitnessLevel: Double?,
    @Json(name = "diet_id") val dietTypeId: Int?,
    @Json(name = "allergens") val allergens: List<Int>?,
    @Json(name = "meal_frequency") val mealFrequency: Int?,
    @Json(name = "workout_place") val workoutPlace: String?,
    @Json(name = "created_at") val createdAtSeconds: Long,
) {
    /**
     * The fields under the names UserMapper reads them by.
     */
    val userId: Long get() = id
    /**
     * These getters have no backing field, so the generated adapter leaves them out of the JSON.
     */
    val userName: String? get() = name
    val avatarUrl: String? get() = avatar
    val heightCm: Double? get() = height
    val startWeightKg: Double? get() = startWeight
    val currentWeightKg: Double? get() = currentWeight
    val targetWeightKg: Double? get() = targetWeight
    /**
     * Reads the list decoded from the body_zones key.
     */
    val bodyZones: List<Int>? get() = jalviVel
    /**
     * Reads the flag decoded from the track_insight key.
     */
    val trackInsight: Boolean? get() = trackCycle
}
