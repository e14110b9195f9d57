/*
 * Handles MacrosDiscardChangesConfirmed by calling onMacrosDiscardChangesConfirmed on the store's
 * settings middleware; neither the action's fields nor the global state are read.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ClearSessionEffect(
    private val owner: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.MacrosDiscardChangesConfirmed, GlobalState, ReduxAction> {
   override suspend fun reduce(action: CalorieTrackerAction.MacrosDiscardChangesConfirmed, state: GlobalState) {
owner.calorieTrackerSettingsMiddleware.onMacrosDiscardChangesConfirmed()
    }
}
