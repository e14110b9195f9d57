/*
 * Handles MacrosDiscardChangesCancelled by calling the settings middleware's
 * onMacrosDiscardChangesCancelled; it reads nothing from the action or the global state.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ResetCacheEffect(
    private val owner: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.MacrosDiscardChangesCancelled, GlobalState, ReduxAction> {
   override suspend fun reduce(action: CalorieTrackerAction.MacrosDiscardChangesCancelled, state: GlobalState) {
owner.calorieTrackerSettingsMiddleware.onMacrosDiscardChangesCancelled()
    }
}
