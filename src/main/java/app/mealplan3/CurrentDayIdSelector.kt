/*
 * Yields the current day id only when the calorie tracker state is the loaded action; any other
 * tracker state gives null.
 */
package app.mealplan3

import app.chat.factory.GlobalState
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction

class CurrentDayIdSelector : (GlobalState) -> String? {
    override operator fun invoke(state: GlobalState): String? {
        val ctiState = state.calorieTrackerState
        return when (ctiState) {
            is CalorieTrackerAction.CalorieTrackerLoadedAction -> ctiState.currentDayId
            else -> null
        }
    }
}
