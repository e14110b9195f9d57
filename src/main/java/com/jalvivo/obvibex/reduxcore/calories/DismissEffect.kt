/*
 * Handles the DishLoggingEvent ExitConfirmed action by passing the current calorie tracker state
 * to onExitConfirmed on calorieTrackerMiddleware.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class DismissEffect(
    val dependencies: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.DishLoggingEvent.ExitConfirmed, GlobalState, ReduxAction> {

    override suspend fun reduce(action: CalorieTrackerAction.DishLoggingEvent.ExitConfirmed, state: GlobalState) {
        // Unlike the DishAction ExitConfirmed handler, no backAction is passed here.
        dependencies.calorieTrackerMiddleware.onExitConfirmed(state.calorieTrackerState)
    }
}
