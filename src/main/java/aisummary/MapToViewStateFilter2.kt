/*
 * Builds a SaveEditedDishesClicked action from the current selection and the summary's removal and
 * edit records, then dispatches it.
 */
package aisummary

import app.calories.AiSummaryState
import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.AiSummaryDependencies
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction

class MapToViewStateFilter2(
    private val viewModel: AiSummaryDependencies,
    private val selectedIds: HashSet<String>,
    private val summary: AiSummaryState,
) {
    suspend fun invoke() {
        // True when any id is selected or any dish was removed, and false only when both are
        // empty.
        val selectedDishesFinal =
            selectedIds.isNotEmpty() || summary.removedIds.isNotEmpty()
        // The set merges ids with amount edits and ids with weight edits so each appears once, for
        // example {a,b} and {b,c} give {a,b,c}.
        val modifiedIds = HashSet<String>()
        modifiedIds.addAll(summary.editedAmounts.keys)
        modifiedIds.addAll(summary.editedWeights.keys)
        // An edited dish that was later removed is reported only among the removed items.
        val allModifiedItems = modifiedIds.filter { it !in summary.removedIds }
        viewModel.actionDispatcher.dispatch(
            CalorieTrackerAction.DishAction.SaveEditedDishesClicked(
                selectedDishesFinal = selectedDishesFinal,
                removedItems = summary.removedIds,
                modifiedItems = allModifiedItems,
                nonModifiedItems = summary.unmodifiedDishes,
            )
        )
    }
}
