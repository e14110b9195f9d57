package mealplan.usecase

import com.jalvivo.obvibex.usercommon.models.MainGoal

/**
 * What the suggested meal plans are generated for: the user's daily calories, diet type id and main
 * goal.
 */
data class MealPlanPreviewRequest(
    val targetDailyCalories: Int,
    val currentDietType: Int,
    val goal: MainGoal,
)
