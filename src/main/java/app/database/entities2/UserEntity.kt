package app.database.entities2

import java.time.LocalDate

/**
 * The stored user, one row of the User table. Fields in the column order that the query reading
 * the table (EntityMapperFunction) passes them; names as UserMapper reads and builds them.
 */
data class UserEntity(
    val id: Long,
    val userName: String,
    val gender: String,
    val mainGoal: Int,
    val activityType: Int,
    val activities: List<Int>,
    val avatarUrl: String?,
    val dateOfBirth: LocalDate?,
    val height: Double,
    val pelviRo: Double,
    val currentWeight: Double,
    val targetWeight: Double,
    val fitnessLevel: Double,
    val allergens: List<Int>,
    val mealFrequency: Int,
    val dietTypeId: Int,
    val jalviVel: List<Int>,
    val dormeVia: List<Int>,
    val workoutPlace: String?,
    val targetStepsCount: Int,
    val trackInsight: Boolean?,
    val onboardingPassed: Boolean,
    val isTracked: Boolean,
    val createdAt: Long
)
