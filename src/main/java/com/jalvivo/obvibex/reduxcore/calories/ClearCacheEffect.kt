package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ClearCacheEffect<InputState, S, A>(@JvmField val host: CalorieTrackerStore) :
    ReduceHandler<GlobalState, CalorieTrackerAction.MacrosDiscardChangesRequested> {
    override suspend fun handle(action: CalorieTrackerAction.MacrosDiscardChangesRequested, state: GlobalState) {
        with(host.calorieTrackerSettingsMiddleware) {
            // Only the action's total is passed on; the global state is not read here.
            discardChanges(action.total)
        }
    }
}
