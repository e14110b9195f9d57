/*
 * Maps SuggestionAction.SuggestionSent to loadDailyTargets on the calorie tracker middleware,
 * supplying the current tracker state.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class LoadDailyTargetsEffect(
    private val deps: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.DishLoggingEvent.SuggestionAction.SuggestionSent, GlobalState, ReduxAction> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun reduce(action: CalorieTrackerAction.DishLoggingEvent.SuggestionAction.SuggestionSent, state: GlobalState) {
        with(deps) {
            action as CalorieTrackerAction.DishLoggingEvent.SuggestionAction.SuggestionSent
            state as GlobalState
            // No field of SuggestionSent is used; the tracker state is the only thing this handler
            // passes to the middleware.
            calorieTrackerMiddleware.loadDailyTargets(state.calorieTrackerState)
        }
    }
}
