package app.calories

import app.calorietracker.domain.CalorieTrackerAiSummaryDish
import com.jalvivo.obvibex.calorietracker.domain.entities.AiSummaryLoggingType
import com.jalvivo.obvibex.calorietracker.domain.entities.AiSummarySource
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerMealType

/** The summary of dishes found by an AI photo scan, a barcode scan or opened from a food score. */
data class AiSummaryState(
    val source: AiSummarySource,
    // What the AI summary's readers (BraleRoActionHandler) read beside its source: the meal it logs
    // to, the dishes shown and those it opened with, how each dish (by key) was found, the dish
    // open for editing, the dishes taken out or marked, and the weights typed per dish key.
    val mealType: CalorieTrackerMealType = CalorieTrackerMealType.BREAKFAST,
    val dishes: List<CalorieTrackerAiSummaryDish> = emptyList(),
    val initialDishes: List<CalorieTrackerAiSummaryDish> = emptyList(),
    val loggingTypes: Map<String, AiSummaryLoggingType> = emptyMap(),
    val selectedDishId: String? = null,
    val excludedDishIds: Set<String> = emptySet(),
    val markedDishIds: Set<String> = emptySet(),
    val weightInputs: Map<String, String> = emptyMap(),
)
