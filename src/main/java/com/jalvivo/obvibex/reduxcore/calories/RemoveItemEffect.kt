/*
 * Passes a SendClicked suggestion action to onSuggestionSent with its text and original search
 * query, plus the current calorie tracker state; both strings go positionally, in that order.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class RemoveItemEffect(
    private val owner: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.DishLoggingEvent.SuggestionAction.SendClicked, GlobalState, ReduxAction> {
   override suspend fun reduce(action: CalorieTrackerAction.DishLoggingEvent.SuggestionAction.SendClicked, state: GlobalState) {
owner.calorieTrackerMiddleware.onSuggestionSent(action.text, action.originalSearchQuery, state.calorieTrackerState)
    }
}
