/*
 * Reacts to the open-search logging event by passing the calorie tracker slice of the global state
 * to openSearch on calorieTrackerMiddleware; no field of the action is used.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class DeleteEntryEffect2(
    private val dependencies: CalorieTrackerStore
) : ReduceHandler<CalorieTrackerAction.DishLoggingEvent.OpenSearch, GlobalState, ReduxAction> {

    override suspend fun reduce(
        action: CalorieTrackerAction.DishLoggingEvent.OpenSearch,
        state: GlobalState
    ) = dependencies.calorieTrackerMiddleware.openSearch(state.calorieTrackerState)

}
