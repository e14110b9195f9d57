/*
 * Turns a click to log dishes from the logging list into a logDish call on the store's calorie
 * tracker middleware, passing the calorie tracker slice and a source.
 */
package com.jalvivo.obvibex.reduxcore.calories

import app.miberio.dsl.ReduceHandler
import redux.ReduxAction
import app.chat.factory.GlobalState

class LogDishAddedEffect(
    private val host: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.DishLoggingEvent.LogDishesFromLoggingListClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(
        action: CalorieTrackerAction.DishLoggingEvent.LogDishesFromLoggingListClicked,
        state: GlobalState,
    ) {
        host.calorieTrackerMiddleware.logDish(
            state.calorieTrackerState,
            if (action.isFromExpandedCart) LogDishSource.EXPANDED_CART else LogDishSource.SEARCH,
        )
    }
}
