package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class InvokeNoArgStepU<InputState, S, A>(val facade: CalorieTrackerStore) :
    ReduceHandler {
    override suspend fun reduce(action: Any?, state: Any?) {
        val a = action as CalorieTrackerAction.MacrosRestoreDefaultsCancelled
        val s = state as GlobalState
        // Cancelling restore defaults needs no state; the settings middleware handles it without
        // arguments.
        facade.calorieTrackerSettingsMiddleware.onMacrosRestoreDefaultsCancelled()
    }
}
