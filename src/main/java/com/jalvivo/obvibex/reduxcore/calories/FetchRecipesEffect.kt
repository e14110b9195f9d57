/*
 * On DishLoggingEvent.LoadRecent, calls fetchRecipes on the calorie tracker middleware with no
 * arguments.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class FetchRecipesEffect(
    private val deps: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.DishLoggingEvent.LoadRecent, GlobalState, ReduxAction> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun reduce(action: CalorieTrackerAction.DishLoggingEvent.LoadRecent, state: GlobalState) {
        with(deps) {
            action as CalorieTrackerAction.DishLoggingEvent.LoadRecent
            state as GlobalState
            // Nothing from the action or the state flows into the call, so every LoadRecent
            // dispatch leads to the same call.
            calorieTrackerMiddleware.fetchRecipes()
        }
    }
}
