package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ClearSessionEffect<InputState, S, A>(
    private val owner: CaloriesDependencies,
) : ReduceHandler<CalorieTrackerAction.MacrosDiscardChangesConfirmed, GlobalState> {
   override suspend fun reduce(action: CalorieTrackerAction.MacrosDiscardChangesConfirmed, state: GlobalState) {
// Confirming a macros discard takes no arguments. The action and global state are not read.
owner.calorieTrackerSettingsMiddleware.onMacrosDiscardChangesConfirmed()
    }
}
