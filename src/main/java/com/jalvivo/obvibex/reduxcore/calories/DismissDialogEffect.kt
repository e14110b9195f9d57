/*
 * Handles ServingEvent.AmountChanged by calling dismissDialog on the calorie tracker middleware
 * with the tracker part of the state.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class DismissDialogEffect(
    private val deps: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.ServingEvent.AmountChanged, GlobalState, ReduxAction> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun reduce(action: CalorieTrackerAction.ServingEvent.AmountChanged, state: GlobalState) {
        with(deps) {
            action as CalorieTrackerAction.ServingEvent.AmountChanged
            state as GlobalState
            // No field of the action is passed on; only the tracker state reaches dismissDialog.
            calorieTrackerMiddleware.dismissDialog(state.calorieTrackerState)
        }
    }
}
