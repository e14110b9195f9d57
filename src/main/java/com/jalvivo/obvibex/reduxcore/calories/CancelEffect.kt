package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class CancelEffect<InputState, S, A>(@JvmField val host: CalorieTrackerStore) :
    ReduceHandler<GlobalState, CalorieTrackerAction.MacrosEditClicked> {
    override suspend fun handle(action: CalorieTrackerAction.MacrosEditClicked, state: GlobalState) {
        with(host.calorieTrackerSettingsMiddleware) {
            // Only the macronutrient to edit is forwarded; the global state is not read.
            editMacros(action.macronutrient)
        }
    }
}
