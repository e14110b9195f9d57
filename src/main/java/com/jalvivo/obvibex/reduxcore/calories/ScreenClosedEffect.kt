/*
 * Forwards each ScreenClosed action to onScreenClosed on the calorie tracker middleware, which is
 * reached through the store passed in at construction.
 */
package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

internal class ScreenClosedEffect(
    private val dependencies: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.ScreenClosed, GlobalState, ReduxAction> {
    /**
     * Neither the action nor the state is read.
     */
    override suspend fun reduce(action: CalorieTrackerAction.ScreenClosed, state: GlobalState) {
        // The handler only makes this call; any cleanup on closing depends on the middleware.
        dependencies.calorieTrackerMiddleware.onScreenClosed()
    }
}
