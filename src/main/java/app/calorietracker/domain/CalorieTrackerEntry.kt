/*
 * Defines calorie-log entries, each with a string id, a date, a meal type and consumed calories.
 */
package app.calorietracker.domain

import com.jalvivo.obvibex.domaincalories.models.CalorieTrackerMealType

import java.time.LocalDate

sealed interface CalorieTrackerEntry {
    val id: String
    val date: LocalDate
    val mealType: CalorieTrackerMealType
    val amountConsumed: Calories

    /**
     * A dish entry adds its time added, the dish's Int id and a serving id that may be null.
     */
    data class Dish(
        override val id: String,
        override val date: LocalDate,
        override val mealType: CalorieTrackerMealType,
        val timeAdded: Long,
        override val amountConsumed: Calories,
        val dishId: Int,
        val servingId: Long?,
    ) : CalorieTrackerEntry
}
