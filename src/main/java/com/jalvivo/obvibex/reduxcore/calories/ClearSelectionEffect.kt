/*
 * Handles the DishAction ExitConfirmed action by passing its backAction and the current calorie
 * tracker state to onExitConfirmed on calorieTrackerBraleRoMiddleware.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ClearSelectionEffect(
    val dependencies: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.DishAction.ExitConfirmed, GlobalState, ReduxAction> {

    override suspend fun reduce(action: CalorieTrackerAction.DishAction.ExitConfirmed, state: GlobalState) {
        // backAction is taken from the action as dispatched, not from state.
        dependencies.calorieTrackerBraleRoMiddleware.onExitConfirmed(
            backAction = action.backAction,
            calorieTrackerState = state.calorieTrackerState,
        )
    }
}
