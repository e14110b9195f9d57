package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ClearCacheEffect2<InputState, S, A : CalorieTrackerAction.MacrosRestoreDefaultsConfirmed>(
    private val dependencies: CalorieTrackerStore
) : ReduceHandler<InputState, GlobalState, CalorieTrackerAction.MacrosRestoreDefaultsConfirmed> {

    /**
     * Reads neither action nor state, since restoring default macros takes no input; the call
     * never depends on them.
     */
    override suspend fun reduce(
        action: CalorieTrackerAction.MacrosRestoreDefaultsConfirmed,
        state: GlobalState
    ) = dependencies.calorieTrackerSettingsMiddleware.restoreDefaultMacros()
}
