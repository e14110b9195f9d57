/*
 * Handles MacrosDiscardChangesRequested by passing the action's total to the settings middleware's
 * discardChanges; global state is not consulted, so only the action supplies the input.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ClearCacheEffect(@JvmField val host: CalorieTrackerStore) : ReduceHandler<CalorieTrackerAction.MacrosDiscardChangesRequested, GlobalState, ReduxAction> {
    override suspend fun reduce(action: CalorieTrackerAction.MacrosDiscardChangesRequested, state: GlobalState) {
        with(host.calorieTrackerSettingsMiddleware) {
            discardChanges(action.total)
        }
    }
}
