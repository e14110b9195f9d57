package com.jalvivo.obvibex.user.rest.models.request

import java.time.LocalDate
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateUserPropertiesRequest(

    @Json(name = "onboarding_passed")
    val onboardingPassed: Int,

    @Json(name = "date_of_birth")
    val dateOfBirth: LocalDate?,

    @Json(name = "name")
    val name: String? = null,

    @Json(name = "gender")
    val gender: String,

    @Json(name = "main_goal")
    val mainGoal: Int,

    @Json(name = "main_activity_type")
    val activityType: Int? = null,

    @Json(name = "activities")
    val activities: List<Int>? = null,

    @Json(name = "start_weight_kg")
    val startWeight: Double? = null,

    @Json(name = "target_weight_kg")
    val targetWeight: Double? = null,

    @Json(name = "current_weight_kg")
    val currentWeight: Double? = null,

    @Json(name = "height_cm")
    val height: Double? = null,

    @Json(name = "steps_goal")
    val stepsGoal: Int? = null,

    @Json(name = "body_zones")
    val jalviVel: List<Int>? = null,

    @Json(name = "physical_limitations")
    val dormeVia: List<Int>? = null,

    @Json(name = "track_insight")
    val trackCycle: Boolean? = null,

    @Json(name = "fitness_level")
    val fitnessLevel: Double? = null,

    @Json(name = "diet_id")
    val dietTypeId: Int? = null,

    @Json(name = "allergens")
    val allergens: List<Int>? = null,

    @Json(name = "workout_place")
    val workoutPlace: String?,

    @Json(name = "meal_frequency")
    val mealFrequency: Int? = null,

    //Legacy field
    @Json(name = "diet_type_id")
    val legacyDietType: Int = 2,
)
