/*
 * Maps a chosen label back to its dish by exact comparison with each dish's display label, then
 * dispatches that dish as recognized. If several dishes share a label, the first one in list order
 * is used.
 */
package aisummary

import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.AiSummaryDependencies
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction
import app.calorietracker.domain.CalorieTrackerAiSummaryDish

internal class SelectedItemLambda(
    private val mapper: AiSummaryDependencies,
    private val items: List<CalorieTrackerAiSummaryDish>
) {

    suspend operator fun invoke(label: String) {
        // Throws NoSuchElementException when no dish has the given label
        val item = items.first { it.toDisplayLabel() == label }
        mapper.actionDispatcher.dispatch(
            CalorieTrackerAction.DishAction.DishRecognized(
                item
            )
        )
    }
}
