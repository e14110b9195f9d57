/*
 * Each invocation dispatches CalorieTrackerAction.BackClicked through the screen dependencies'
 * action dispatcher, the same action MapToViewState18Lambda sends.
 */
package app.calorie.lambdas

import com.jalvivo.obvibex.calorie.tracker.ui.CalorieTrackerScreenDependencies
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction

class MapToViewState2Lambda(
    private val mapper: CalorieTrackerScreenDependencies
) {
 suspend operator fun invoke(): Unit =
        mapper.actionDispatcher.dispatch(CalorieTrackerAction.BackClicked)
}
