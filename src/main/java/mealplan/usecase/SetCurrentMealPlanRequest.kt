/*
 * Names the plan id and the LocalDate that getGoalForDate receives.
 */
package mealplan.usecase

import java.time.LocalDate

data class SetCurrentMealPlanRequest(
    val id: String,
    val date: LocalDate
)
