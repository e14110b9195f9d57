/*
 * Holds an active meal plan with its start date, calorie target and days.
 */
package app.mealplan

import java.time.LocalDate

data class CurrentMealPlan(
    val startDate: LocalDate,
    val calories: Int,
    val mealPlanWithDays: MealPlanWithDays
)
