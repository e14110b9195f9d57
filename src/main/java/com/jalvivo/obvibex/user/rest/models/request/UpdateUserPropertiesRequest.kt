/*
 * Carries a user's profile and onboarding answers as a JSON body for Moshi, writing each property
 * under the snake_case key in its @Json annotation. Callers can build it in two ways. The primary
 * constructor leaves most fields defaulting to null, though onboardingPassed, dateOfBirth, gender,
 * mainGoal and workoutPlace must always be passed. The secondary constructor uses other argument
 * names, demands non-null values for most measurements and lists, and forwards each one to its
 * matching property. Neither path sets legacyDietType, so it stays 2.
 */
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
) {
    /**
     * The request under the argument names UserRestRequests.updateUserProperties gives it.
     */
    constructor(
        onboardingPassed: Int,
        dob: LocalDate?,
        name: String?,
        gender: String,
        mainGoalId: Int,
        preferredActivityTypeId: Int,
        activitiesIds: List<Int>,
        weightStart: Double,
        weightTarget: Double,
        weight: Double,
        height: Double,
        stepsTarget: Int,
        jalviVelIds: List<Int>,
        dormeViaIds: List<Int>,
        periodsSubscriptionFlag: Boolean?,
        workoutLevel: Double,
        nutrition: Int,
        alergensIds: List<Int>,
        workoutPlace: String?,
        mealsPerDay: Int,
    ) : this(
        onboardingPassed = onboardingPassed,
        dateOfBirth = dob,
        name = name,
        gender = gender,
        mainGoal = mainGoalId,
        activityType = preferredActivityTypeId,
        activities = activitiesIds,
        startWeight = weightStart,
        targetWeight = weightTarget,
        currentWeight = weight,
        height = height,
        stepsGoal = stepsTarget,
        jalviVel = jalviVelIds,
        dormeVia = dormeViaIds,
        trackCycle = periodsSubscriptionFlag,
        fitnessLevel = workoutLevel,
        dietTypeId = nutrition,
        allergens = alergensIds,
        workoutPlace = workoutPlace,
        mealFrequency = mealsPerDay,
    )
}

