package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ResetCacheEffect<InputState, S, A>(
    private val owner: CaloriesDependencies,
) : ReduceHandler<CalorieTrackerAction.MacrosDiscardChangesCancelled, GlobalState> {
   override suspend fun reduce(action: CalorieTrackerAction.MacrosDiscardChangesCancelled, state: GlobalState) {
// Cancelling a macros discard needs no data. The action and global state are not read.
owner.calorieTrackerSettingsMiddleware.onMacrosDiscardChangesCancelled()
    }
}
