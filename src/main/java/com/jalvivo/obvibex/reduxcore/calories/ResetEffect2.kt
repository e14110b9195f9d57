package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ResetEffect2<InputState, S, A>(
    val dependencies: CalorieTrackerStore,
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: Any?, state: Any?) {
        // Only for CalorieSettingsInfoViewed; the middleware call takes no arguments from the
        // action or state.
        action as CalorieTrackerAction.CalorieSettingsInfoViewed
        state as GlobalState
        dependencies.calorieTrackerSettingsMiddleware.onSettingsInfoViewed()
    }
}
