/*
 * Handles SearchResultAdded by passing the current calorie tracker state to onSearchResultAdded on
 * calorieTrackerMiddleware.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ResetSearchEffect(
    val dependencies: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.DishLoggingEvent.SearchResultAdded, GlobalState, ReduxAction> {

    override suspend fun reduce(action: CalorieTrackerAction.DishLoggingEvent.SearchResultAdded, state: GlobalState) {
        // This handler does not read from the action which search result was added.
        dependencies.calorieTrackerMiddleware.onSearchResultAdded(state.calorieTrackerState)
    }
}
