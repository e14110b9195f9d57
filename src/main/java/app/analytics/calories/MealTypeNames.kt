package app.analytics.calories

import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerMealType

/**
 * A meal type's name in the food diary events: its lower-case key, as the meal type keys stored
 * and sent elsewhere ("breakfast", "lunch", "dinner", "snack").
 */
object MealTypeNames {
    fun mealTypeName(type: CalorieTrackerMealType): String = type.name.lowercase()

    fun analyticsName(type: CalorieTrackerMealType): String = mealTypeName(type)
}

fun CalorieTrackerMealType.toMealTypeName(): String = MealTypeNames.mealTypeName(this)

/** The same name in the call form the calorie tracker effects use. */
fun CalorieTrackerMealType.mealTypeName(): String = MealTypeNames.mealTypeName(this)
