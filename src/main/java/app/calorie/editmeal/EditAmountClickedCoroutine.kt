/*
 * Dispatches one edit-amount-clicked serving event through the mapper's dispatcher each time it is
 * invoked, and holds no state.
 */
package app.calorie.editmeal

import com.jalvivo.obvibex.calorie.tracker.ui.editmeal.EditMealMapper
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction

class EditAmountClickedCoroutine(
    private val editMealActions: EditMealMapper,
) {

    suspend operator fun invoke() {
        editMealActions.actionDispatcher.dispatch(CalorieTrackerAction.ServingEvent.EditAmountClicked)
    }
}
