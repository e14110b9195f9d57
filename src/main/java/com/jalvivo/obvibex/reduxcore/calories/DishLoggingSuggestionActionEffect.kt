package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

internal class DishLoggingSuggestionActionEffect(
    private val dependencies: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.DishLoggingEvent.SuggestionAction, GlobalState, ReduxAction> {
    /**
     * Handles every SuggestionAction; only SendClicked is passed on.
     */
    override suspend fun reduce(action: CalorieTrackerAction.DishLoggingEvent.SuggestionAction, state: GlobalState) {
        if (action is CalorieTrackerAction.DishLoggingEvent.SuggestionAction.SendClicked) {
            // Only a sent suggestion reaches the middleware; the other suggestion actions do nothing here.
            dependencies.calorieTrackerMiddleware.onSuggestionSent(action.text, action.originalSearchQuery, state.calorieTrackerState)
        }
    }
}
