package app.calories.intercom

import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerMealType

/**
 * A meal type's value in the chat (Intercom) event attributes: its lower-case key, as the meal
 * types are named in the food diary events ("breakfast", "lunch", "dinner", "snack").
 */
class MealTypeToIntercomValueMapper {
    fun map(mealType: CalorieTrackerMealType): String = mealType.name.lowercase()
}
