/*
 * Handles StoriesClosed by passing the current stories from global state to the stories
 * middleware's onStoriesClosed, following the same steps as the next-click handler.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class RequestDataEffect(@JvmField val host: CalorieTrackerStore) : ReduceHandler<CalorieTrackerAction.StoriesAction.StoriesClosed, GlobalState, ReduxAction> {
    override suspend fun reduce(action: CalorieTrackerAction.StoriesAction.StoriesClosed, state: GlobalState) {
        with(host.calorieTrackerStoriesMiddleware) {
            // Taken from state, not from the action, when this action is reduced.
            val storiesState = state.storiesState.currentStories
            // The page is read but not passed on
            val storiesPage = action.storiesPage
            onStoriesClosed(storiesState)
        }
    }
}
