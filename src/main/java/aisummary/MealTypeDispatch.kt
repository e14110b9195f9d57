/*
 * Sends an AddMoreClicked dish action carrying the meal type fixed at construction, so a given
 * instance always dispatches for the same meal. Each call suspends until the dispatcher returns.
 */
package aisummary

import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.AiSummaryDependencies
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerMealType
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction

/**
 * AI summary screen meal type dispatch action.
 */
internal class MealTypeDispatch(
    private val deps: AiSummaryDependencies,
    private val mealType: CalorieTrackerMealType
) {
    suspend operator fun invoke() {
        deps.actionDispatcher.dispatch(
            CalorieTrackerAction.DishAction.AddMoreClicked(mealType)
        )
    }
}
