/*
 * On CuisineTypeClicked, asks the calorie tracker middleware to clearSelection, using no action
 * fields and no state.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ClearSelectionEffect2(
    private val deps: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.CuisineTypeClicked, GlobalState, ReduxAction> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun reduce(action: CalorieTrackerAction.CuisineTypeClicked, state: GlobalState) {
        // with(deps) makes the store the receiver, so calorieTrackerMiddleware resolves against
        // it.
        with(deps) {
            action as CalorieTrackerAction.CuisineTypeClicked
            state as GlobalState
            calorieTrackerMiddleware.clearSelection()
        }
    }
}
