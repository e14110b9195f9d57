/*
 * Holds a user's profile properties that Gson decodes from JSON, mapping snake_case keys such as
 * target_weight onto Kotlin names like targetWeight.
 */
package com.jalvivo.obvibex.data.network.response.user

import com.google.gson.annotations.SerializedName

/**
 * Birthday and sync date stay raw strings while updatedAt is a Long; only initialWeight and
 * updatedAt are var, so they can be reassigned after parsing.
 */
data class UserPropertiesModel(
    @SerializedName("id") val id: Long,
    @SerializedName("weight") val weight: Double?,
    @SerializedName("height") val height: Double?,
    @SerializedName("target_weight") val targetWeight: Double?,
    @SerializedName("initial_weight") var initialWeight: Double?,
    @SerializedName("menu_type_id") val menuTypeId: Int,
    @SerializedName("activity_statistic_sync_date") val activityStatisticSyncDate: String?,
    @SerializedName("birthday") val birthday: String?,
    @SerializedName("physically_activity") val physicallyActivity: Int?,
    @SerializedName("problem_areas") val problemAreas: List<Int>?,
    @SerializedName("onboarding_passed") val isOnboardingPassed: Boolean,
    @SerializedName("demo_workout_passed") val isDemoWorkoutPassed: Boolean,
    @SerializedName("updated_at") var updatedAt: Long

)
