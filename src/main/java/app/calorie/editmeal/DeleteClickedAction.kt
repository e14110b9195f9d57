/*
 * Dispatches a RemoveLoggedDish action for the record held in the edit-meal state.
 */
package app.calorie.editmeal

import app.calories.EditMealState
import com.jalvivo.obvibex.calorie.tracker.ui.editmeal.EditMealMapper
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction

/**
 * Handles the "Delete" click event from the Edit Meal screen.
 */
class DeleteClickedAction(
    val viewStateMapper: EditMealMapper,
    val recordInfo: EditMealState,
) {
    suspend operator fun invoke() {
        // A null recordId throws IllegalStateException before anything is dispatched, so this must
        // only run when the state carries a record id.
        val recordId = recordInfo.recordId ?: error("recordId must be present")
            viewStateMapper.actionDispatcher.dispatch(
                CalorieTrackerAction.DishLogAction.RemoveLoggedDish(
                    id = recordId
                )
            )
    }

}
