/*
 * A state handler that passes the calorie tracker part of each snapshot it receives to the store's
 * calorie tracker middleware, which processes it.
 */
package app.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.StateHandler
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerStore

internal class CalorieSearchAiEffect<InputState : GlobalState>(
    private val store: CalorieTrackerStore,
) : StateHandler<InputState> {
    override suspend fun handle(oldState: InputState) {
        store.calorieTrackerMiddleware.processCalorieTrackerState(oldState.calorieTrackerState)
    }
}
