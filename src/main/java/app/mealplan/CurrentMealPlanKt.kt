/*
 * Maps meal plan days to calendar dates, counting the first day as startDate.
 */
package app.mealplan

import java.time.LocalDate

/**
 * Returns startDate plus the index of the first day whose id equals dishId, so index 2 gives
 * startDate + 2 days, or null when no day matches.
 */
internal fun CurrentMealPlan.getDateOfDish(dishId: String?): LocalDate? {
    return mealPlanWithDays.days
        .indexOfFirst { it.id == dishId }
        .takeUnless { it < 0 }
        ?.let { startDate.plusDays(it.toLong()) }
}

/**
 * True only after the last day's date: a 7-day plan starting on S is expired from S + 7 on, and
 * with no days lastIndex is -1, so any date from startDate on counts.
 */
internal fun CurrentMealPlan.isExpired(currentDate: LocalDate): Boolean =
    currentDate.isAfter(startDate.plusDays(mealPlanWithDays.days.lastIndex.toLong()))
