/*
 * Turns the summary's dishes into a final action chosen by the summary source. Dishes whose
 * display label is in the removed set are dropped first. Scanner sources log one portion per
 * remaining dish for the meal type, while the food-score source sends the remaining dishes as
 * updates.
 */
package aisummary

import app.calorietracker.domain.CalorieTrackerAiSummaryDish
import app.calorietracker.domain.CalorieTrackerDishPortion
import app.calories.AiSummaryState
import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.AiSummaryDependencies
import com.jalvivo.obvibex.calorietracker.domain.entities.AiSummarySource
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerMealType
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerState

class MapToViewStateMealMapping3(
    private val items: List<CalorieTrackerAiSummaryDish>,
    private val summary: AiSummaryState,
    private val viewModel: AiSummaryDependencies,
    private val mealType: CalorieTrackerMealType,
    private val foodSet: CalorieTrackerState.Loaded,
) {
    suspend fun invoke() {
        // Dishes are matched by display label because removedIds holds labels, not dish ids.
        val filtered = items.filter { item ->
            !summary.removedIds.contains(item.toDisplayLabel())
        }
        // Only these three sources are handled, and each maps to exactly one dispatch.
        when (summary.source) {
            AiSummarySource.AI_SCANNER, AiSummarySource.BARCODE_SCANNER -> {
                val portions = filtered.map { item ->
                    val realServing = item.selectedServing?.let { id ->
                        foodSet.servings[id.toLong()]
                    }
                    // Falls back to the dish's default amount when no serving is selected or none
                    // is found.
                    val realAmount = realServing?.amount ?: item.defaultAmount
                    // Uses the dish's own gram amount if set, otherwise the default amount.
                    val realGramAmount = item.amount?.grams ?: item.defaultAmount
                    CalorieTrackerDishPortion(
                        dishId = item.dishId,
                        servingId = item.selectedServing,
                        amountInGrams = realGramAmount / realAmount
                    )
                }
                viewModel.actionDispatcher.dispatch(
                    CalorieTrackerAction.DishAction.LogDishes(portions, mealType)
                )
            }

            // Food-score results skip portion building and pass the filtered dishes unchanged.
            AiSummarySource.FOOD_SCORE -> {
                viewModel.actionDispatcher.dispatch(CalorieTrackerAction.DishAction.UpdateDishes(filtered))
            }
        }
    }
}
