/*
 * Handles Refresh.Update by passing the current calorie tracker slice of global state to the
 * tracker middleware's update; no field of the action is read.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class UpdateEffect(@JvmField val host: CalorieTrackerStore) : ReduceHandler<CalorieTrackerAction.Refresh.Update, GlobalState, ReduxAction> {
    override suspend fun reduce(action: CalorieTrackerAction.Refresh.Update, state: GlobalState) {
        host.calorieTrackerMiddleware.update(state.calorieTrackerState)
    }
}
