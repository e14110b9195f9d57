/*
 * Forwards a macros settings click to onMacrosSettingsClicked on the settings middleware; that
 * call takes no arguments, so neither the action nor the global state is used.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ResetCacheEffect2(
    private val dependencies: CalorieTrackerStore
) : ReduceHandler<CalorieTrackerAction.MacrosSettingsClicked, GlobalState, ReduxAction> {

    override suspend fun reduce(
        action: CalorieTrackerAction.MacrosSettingsClicked,
        state: GlobalState
    ) = dependencies.calorieTrackerSettingsMiddleware.onMacrosSettingsClicked()
}
