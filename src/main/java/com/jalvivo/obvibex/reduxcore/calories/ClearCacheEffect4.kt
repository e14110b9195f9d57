package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ClearCacheEffect4<InputState, S, A>(
    val dependencies: CalorieTrackerStore,
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: Any?, state: Any?) {
        // Only for CalorieSettingsRestoreDefaultsCancelled; any other action type throws
        // ClassCastException at this cast.
        action as CalorieTrackerAction.CalorieSettingsRestoreDefaultsCancelled
        state as GlobalState
        dependencies.calorieTrackerSettingsMiddleware.onRestoreDefaultsCancelled()
    }
}
