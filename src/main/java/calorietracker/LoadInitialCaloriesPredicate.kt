package calorietracker

import app.chat.factory.GlobalState
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerState

internal class LoadInitialCaloriesPredicate(@JvmField val selector: Int) : (GlobalState) -> Boolean {
    override fun invoke(state: GlobalState): Boolean {
        // True until the tracker state has been loaded.
        return state.calorieTrackerState is CalorieTrackerState.Initial
    }
}
