/*
 * Handles BackClickedEvent by passing the current calorie tracker state and the action's
 * isSystemBack flag to onBackClicked on calorieTrackerMiddleware.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class SetFlagEffect4(
    val dependencies: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.DishLoggingEvent.BackClickedEvent, GlobalState, ReduxAction> {

    override suspend fun reduce(action: CalorieTrackerAction.DishLoggingEvent.BackClickedEvent, state: GlobalState) {
        // The flag is read from the action as dispatched, not from state.
        dependencies.calorieTrackerMiddleware.onBackClicked(
            calorieTrackerState = state.calorieTrackerState,
            isSystemBack = action.isSystemBack
        )
    }
}
