package app.mealplan3

import java.time.LocalDate

/**
 * Pairs a day's id with its calendar date, which has no time or zone.
 */
data class MealPlanDayInfo(
    val dayId: String,
    val dayDate: LocalDate,
) {
    /** The day's id under the name the dish-details readers use. */
    val id: String get() = dayId

    /** The day's date under the name the dish-details readers use. */
    val startDate: LocalDate get() = dayDate
}
