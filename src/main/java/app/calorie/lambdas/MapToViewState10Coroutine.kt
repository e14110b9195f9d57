/*
 * When invoked, dispatches CalorieTrackerAction.IntercomChatClicked through the mapper's action
 * dispatcher, without waiting on any result.
 */
package app.calorie.lambdas

import com.jalvivo.obvibex.calorie.tracker.ui.CalorieTrackerViewStateMapper
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction

class MapToViewState10Coroutine(val single: CalorieTrackerViewStateMapper) {
    suspend operator fun invoke() {
        single.actionDispatcher.dispatch(CalorieTrackerAction.IntercomChatClicked)
    }
}
