package user

import com.jalvivo.obvibex.usercommon.models.Gender

/**
 * The body figures of a user as activity records need them: rounded weight (kg), age (years) and
 * height (cm), with the step target and the daily calorie intake.
 */
data class UserInfo(
    val weight: Int,
    val age: Int,
    val height: Int,
    val gender: Gender,
    val targetStepsCount: Int,
    val dailyCalorieIntake: Int,
) {
    /** The names the activity event mapper reads. */
    val weightKg: Int get() = weight
    val heightCm: Int get() = height
    val stepsGoal: Int get() = targetStepsCount
    val calories: Int get() = dailyCalorieIntake
}
