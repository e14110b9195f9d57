/*
 * Turns an entered serving amount into an AmountChanged action and sends it through the edit-meal
 * mapper's action dispatcher.
 */
package app.calorie.editmeal

import com.jalvivo.obvibex.calorie.tracker.ui.editmeal.EditMealMapper
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction

class AmountChangedAction(
    val viewStateMapper: EditMealMapper,
) {
    suspend operator fun invoke(amount: Double) {
        viewStateMapper.actionDispatcher.dispatch(CalorieTrackerAction.ServingEvent.AmountChanged(
            amount=amount)
        )
    }

}
