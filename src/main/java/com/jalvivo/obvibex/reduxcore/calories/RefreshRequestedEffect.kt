/*
 * Answers a RefreshRequested action by passing the calorie tracker part of the global state to
 * refreshDiary on the middleware, which the store given at construction holds.
 */
package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

internal class RefreshRequestedEffect(
    private val dependencies: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.RefreshRequested, GlobalState, ReduxAction> {
    /**
     * Refreshes the diary; the action carries no fields.
     */
    override suspend fun reduce(action: CalorieTrackerAction.RefreshRequested, state: GlobalState) {
        // Only the calorieTrackerState part is passed on; no other part of GlobalState is read.
        dependencies.calorieTrackerMiddleware.refreshDiary(state.calorieTrackerState)
    }
}
