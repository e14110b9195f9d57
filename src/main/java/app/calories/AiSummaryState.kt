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
    // What the AI summary screen's mapper reads beside them: whether the meal was saved, the AI's
    // description of it, the weights (grams per dish key) it opened with, and the feedback given.
    val isSaved: Boolean = false,
    val description: String? = null,
    val initialDishWeights: Map<String, Double> = emptyMap(),
    val feedback: Feedback? = null,
) {
    /** The like or dislike given on the summary's feedback banner. */
    data class Feedback(val liked: Boolean)

    /** The mapper's names for the marked dishes, the typed weights and the dishes it opened with. */
    val selectedDishIds: Set<String> get() = markedDishIds
    val editedAmounts: Map<String, String> get() = weightInputs
    val originalDishes: List<CalorieTrackerAiSummaryDish> get() = initialDishes
}
