/*
 * Finds the dish shown in an edit-meal item within the loaded AI summary and dispatches an action
 * to remove it from that summary. When there is no summary or no dish list, nothing is dispatched.
 */
package app.calorie.editmeal

import app.calories.EditMealState
import com.jalvivo.obvibex.calorie.tracker.ui.editmeal.EditMealMapper
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerState

internal class DeleteClickedCoroutine(
    private val editMealState: CalorieTrackerState.Loaded,
    private val dishItem: EditMealState,
    private val editMealActions: EditMealMapper,
) {

    suspend operator fun invoke() {
        val aiSummaryState = editMealState.searchState.aiSummaryState
        // Dishes are matched by name when one is set, otherwise by id.
        val dishForDelete = aiSummaryState?.dishes?.let { dishes ->
            if (dishItem.name.isNullOrEmpty()) {
                dishes.first { it.id == dishItem.dish.id }
            } else {
                dishes.first { it.name == dishItem.name }
            }
        }

        // first never yields null but throws when nothing matches, so null here only means the
        // summary or its dish list is absent.
        if (dishForDelete == null) return

        editMealActions.actionDispatcher.dispatch(
            CalorieTrackerAction.ServingEvent.RemoveDishFromAiSummary(dishForDelete)
        )
    }
}
