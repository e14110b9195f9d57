package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class InvokeNoArgStepZ<InputState, S, A>(val facade: CalorieTrackerStore) :
    ReduceHandler {
    override suspend fun reduce(action: Any?, state: Any?) {
        val a = action as CalorieTrackerAction.MacrosRestoreDefaultsClicked
        val s = state as GlobalState
        // The restore defaults click goes to the settings middleware with no arguments from either
        // action or state.
        facade.calorieTrackerSettingsMiddleware.onMacrosRestoreDefaultsClicked()
    }
}
