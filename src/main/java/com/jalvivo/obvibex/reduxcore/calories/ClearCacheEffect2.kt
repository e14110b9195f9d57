/*
 * Handles the confirmed restore-defaults action for macros by calling restoreDefaultMacros on
 * calorieTrackerSettingsMiddleware; it reads neither the action's contents nor the global state.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ClearCacheEffect2(
    private val dependencies: CalorieTrackerStore
) : ReduceHandler<CalorieTrackerAction.MacrosRestoreDefaultsConfirmed, GlobalState, ReduxAction> {

    override suspend fun reduce(
        action: CalorieTrackerAction.MacrosRestoreDefaultsConfirmed,
        state: GlobalState
    ) = dependencies.calorieTrackerSettingsMiddleware.restoreDefaultMacros()
}
