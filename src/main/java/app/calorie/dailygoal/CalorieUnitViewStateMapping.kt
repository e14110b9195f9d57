package app.calorie.dailygoal

import actions.ActionFlow
import app.chat.factory.GlobalState
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerState

/**
 * Empty until the tracker state is loaded; then the current unit with the back and save handlers.
 */
fun CalorieTrackerDailyGoalUnitViewStateMapper.mapToViewState(globalState: GlobalState): CalorieUnitViewState {
    val trackerState = globalState.calorieTrackerState
    return if (trackerState is CalorieTrackerState.Loaded) {
        CalorieUnitViewState.Loaded(
            backClicked = ActionFlow(null) { BackClickedHandler(this)() },
            unit = trackerState.calorieUnit,
            saveClicked = ActionFlow(null) { unit -> SaveClickedHandler(this)(unit) },
        )
    } else {
        CalorieUnitViewState.Empty
    }
}
