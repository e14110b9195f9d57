/*
 * Handles FoodScoreAction.BackToCalorieTrackerClicked by calling onDoneClicked with the calorie
 * tracker part of the global state.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class SyncWithServerEffect(
    private val deps: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.FoodScoreAction.BackToCalorieTrackerClicked, GlobalState, ReduxAction> {
    /**
     * No field of BackToCalorieTrackerClicked reaches the middleware. Each dispatch makes the same
     * call, and only the current tracker state can differ.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun reduce(action: CalorieTrackerAction.FoodScoreAction.BackToCalorieTrackerClicked, state: GlobalState) {
        with(deps) {
            action as CalorieTrackerAction.FoodScoreAction.BackToCalorieTrackerClicked
            state as GlobalState
            // This goes to foodScoreMiddleware, not the tracker middlewares; isDone is fixed
            // for this action.
            foodScoreMiddleware.onDoneClicked(
                state = state.calorieTrackerState,
                isDone = false,
            )
        }
    }
}
