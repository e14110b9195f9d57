/*
 * Sends the BackClicked action through the edit-meal mapper's dispatcher when invoked; it takes no
 * arguments and carries no data.
 */
package app.calorie.editmeal

import com.jalvivo.obvibex.calorie.tracker.ui.editmeal.EditMealMapper
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction

class BackClickedAction(
    val viewStateMapper: EditMealMapper,
) {
    suspend operator fun invoke() {
        viewStateMapper.actionDispatcher.dispatch(CalorieTrackerAction.BackClicked
        )
    }

}
