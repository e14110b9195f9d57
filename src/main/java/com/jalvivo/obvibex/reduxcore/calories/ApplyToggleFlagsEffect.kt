/*
 * Reacts to DishAction.RemoveLastDishConfirmed by calling applyToggleFlags on the BraleRo
 * middleware with the calorie tracker part of the global state and the action's confirmed and
 * aiSummaryScreen values.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ApplyToggleFlagsEffect(
    private val deps: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.DishAction.RemoveLastDishConfirmed, GlobalState, ReduxAction> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun reduce(action: CalorieTrackerAction.DishAction.RemoveLastDishConfirmed, state: GlobalState) {
        with(deps) {
            action as CalorieTrackerAction.DishAction.RemoveLastDishConfirmed
            state as GlobalState
            // The tracker state is read when reduce runs, so the middleware sees it as it stood
            // when this action was handled.
            calorieTrackerBraleRoMiddleware.applyToggleFlags(
                currentState = state.calorieTrackerState,
                confirmed = action.confirmed,
                aiSummaryScreen = action.aiSummaryScreen,
            )
        }
    }
}
