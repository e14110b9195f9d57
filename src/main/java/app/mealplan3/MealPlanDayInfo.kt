package app.mealplan3

import java.time.LocalDate

/**
 * Pairs a day's id with its calendar date, which has no time or zone.
 */
data class MealPlanDayInfo(
    val dayId: String,
    val dayDate: LocalDate,
)
