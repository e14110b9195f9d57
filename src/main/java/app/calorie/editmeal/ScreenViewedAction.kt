/*
 * Reports that the edit-meal serving screen was viewed by dispatching ScreenViewed through the
 * mapper's action dispatcher.
 */
package app.calorie.editmeal

import com.jalvivo.obvibex.calorie.tracker.ui.editmeal.EditMealMapper
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction

class ScreenViewedAction(
    val viewStateMapper: EditMealMapper
) {
    suspend operator fun invoke() {
        viewStateMapper.actionDispatcher.dispatch(CalorieTrackerAction.ServingEvent.ScreenViewed)
    }
}
