/*
 * A state handler that passes each snapshot's calorie tracker state to
 * onCalorieTrackerStateChanged on the store's calorieTrackerBraleRoMiddleware.
 */
package app.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.StateHandler
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerStore

internal class CalorieSearchRecentEffect<InputState : GlobalState>(
    private val store: CalorieTrackerStore,
) : StateHandler<InputState> {
    override suspend fun handle(oldState: InputState) {
        store.calorieTrackerBraleRoMiddleware.onCalorieTrackerStateChanged(oldState.calorieTrackerState)
    }
}
