/*
 * Handles the DishLoggingEvent ExitCancelled action by passing the current calorie tracker state
 * to onExitCancelled on calorieTrackerMiddleware.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ToggleEffect(
    val dependencies: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.DishLoggingEvent.ExitCancelled, GlobalState, ReduxAction> {

    override suspend fun reduce(action: CalorieTrackerAction.DishLoggingEvent.ExitCancelled, state: GlobalState) {
        // Nothing is read from the action itself.
        dependencies.calorieTrackerMiddleware.onExitCancelled(state.calorieTrackerState)
    }
}
