/*
 * Finishes a confirmed delete by sending two actions, in a fixed order, through the mapper's
 * dispatcher.
 */
package app.calorie.editmeal

import app.calories.EditMealState
import com.jalvivo.obvibex.calorie.tracker.ui.editmeal.EditMealMapper
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerLoggingSource
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction

/**
 * Removes the dish from the logging list, then navigates back.
 */
class DeleteConfirmedAction(
    val viewStateMapper: EditMealMapper,
    val recordInfo: EditMealState,
) {
    suspend operator fun invoke() {
        // The dish portion and logging info are read from recordInfo at call time, and CART_EDIT
        // marks where the removal came from.
        viewStateMapper.actionDispatcher.dispatch(
            CalorieTrackerAction.DishLoggingEvent.RemoveDishFromLoggingList(
                dishPortion = recordInfo.editedDish,
                loggingSource = CalorieTrackerLoggingSource.CART_EDIT,
                dishLoggingInfo = recordInfo.loggingInfo
            )
        )

        // Sent second, so whatever handles the back step sees the removal already dispatched.
        viewStateMapper.actionDispatcher.dispatch(CalorieTrackerAction.BackClicked)
    }

}
