/*
 * On DishAction.ScreenViewed, passes the current calorie tracker state to confirmDeletion on the
 * BraleRo middleware.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ConfirmDeletionEffect(
    private val deps: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.DishAction.ScreenViewed, GlobalState, ReduxAction> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun reduce(action: CalorieTrackerAction.DishAction.ScreenViewed, state: GlobalState) {
        with(deps) {
            action as CalorieTrackerAction.DishAction.ScreenViewed
            state as GlobalState
            // The action contributes nothing to the call; from this handler, the tracker state is
            // the middleware's only input.
            calorieTrackerBraleRoMiddleware.confirmDeletion(state.calorieTrackerState)
        }
    }
}
