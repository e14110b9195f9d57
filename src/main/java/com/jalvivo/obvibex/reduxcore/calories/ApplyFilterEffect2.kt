/*
 * Handles DishLoggingEvent.SuggestionsLoaded by handing the action's suggestions and servings to
 * applyFilter on the store's calorie tracker middleware. The handler keeps no state of its own and
 * returns nothing to its caller.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

/**
 * Holds only the store, whose middlewares do the work.
 */
internal class ApplyFilterEffect2(
    private val deps: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.DishLoggingEvent.SuggestionsLoaded, GlobalState, ReduxAction> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun reduce(action: CalorieTrackerAction.DishLoggingEvent.SuggestionsLoaded, state: GlobalState) {
        with(deps) {
            action as CalorieTrackerAction.DishLoggingEvent.SuggestionsLoaded
            state as GlobalState
            // The suggested dishes and servings are forwarded as SuggestionsLoaded carries them;
            // state is not read.
            calorieTrackerMiddleware.applyFilter(
                dishes = action.suggestions,
                servings = action.servings,
            )
        }
    }
}
