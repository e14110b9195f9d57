/*
 * Handles Tracker.SetFlag by passing the tracker slice of state and the action's fromExpandedCart
 * value to the tracker middleware's setFlag.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class SetFlagEffect(@JvmField val host: CalorieTrackerStore) : ReduceHandler<CalorieTrackerAction.Tracker.SetFlag, GlobalState, ReduxAction> {
    override suspend fun reduce(action: CalorieTrackerAction.Tracker.SetFlag, state: GlobalState) {
        host.calorieTrackerMiddleware.setFlag(state.calorieTrackerState, action.fromExpandedCart)
    }
}
