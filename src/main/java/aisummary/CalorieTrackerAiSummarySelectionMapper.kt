/*
 * Turns a selected label back into its dish and dispatches an edit-mode request that carries that
 * dish and the edit-mode flag read from selectionState.
 */
package aisummary

import app.calorietracker.domain.CalorieTrackerAiSummaryDish
import app.calories.AiSummaryState
import com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary.AiSummaryDependencies
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction

class CalorieTrackerAiSummarySelectionMapper(
    private val viewStateMapper: AiSummaryDependencies,
    private val items: List<CalorieTrackerAiSummaryDish>,
    private val selectionState: AiSummaryState,
) {
    suspend fun onSelected(selectedId: String) {
        // Throws NoSuchElementException when no label matches; with duplicate labels, the earliest
        // dish wins.
        val selectedDish = items.first { it.toDisplayLabel() == selectedId }
        val isEditMode = selectionState.isEditMode
        viewStateMapper.actionDispatcher.dispatch(CalorieTrackerAction.DishAction.EditModeRequested(selectedDish = selectedDish, isInEditMode = isEditMode))
    }
}
