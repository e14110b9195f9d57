/*
 * Handles MacrosRestoreDefaultsCancelled by calling
 * calorieTrackerSettingsMiddleware.onMacrosRestoreDefaultsCancelled with no arguments; nothing
 * from the action or GlobalState is passed on.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class InvokeNoArgStepU(val facade: CalorieTrackerStore) : ReduceHandler<CalorieTrackerAction.MacrosRestoreDefaultsCancelled, GlobalState, ReduxAction> {
    override suspend fun reduce(action: CalorieTrackerAction.MacrosRestoreDefaultsCancelled, state: GlobalState) {
        facade.calorieTrackerSettingsMiddleware.onMacrosRestoreDefaultsCancelled()
    }
}
