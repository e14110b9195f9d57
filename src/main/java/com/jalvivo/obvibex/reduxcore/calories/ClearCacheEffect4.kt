/*
 * Handles CalorieSettingsRestoreDefaultsCancelled by calling onRestoreDefaultsCancelled on
 * calorieTrackerSettingsMiddleware, with no arguments taken from the action or the state.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ClearCacheEffect4(
    val dependencies: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.CalorieSettingsRestoreDefaultsCancelled, GlobalState, ReduxAction> {

    override suspend fun reduce(action: CalorieTrackerAction.CalorieSettingsRestoreDefaultsCancelled, state: GlobalState) {
        action as CalorieTrackerAction.CalorieSettingsRestoreDefaultsCancelled
        state as GlobalState
        // The call takes no parameters, so no data from this dispatch is passed on.
        dependencies.calorieTrackerSettingsMiddleware.onRestoreDefaultsCancelled()
    }
}
