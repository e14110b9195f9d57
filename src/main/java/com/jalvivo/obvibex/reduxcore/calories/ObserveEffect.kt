/*
 * Handles StoriesNextClicked by reading the current stories from global state and passing them to
 * the stories middleware's onStoriesNextClicked.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ObserveEffect(@JvmField val host: CalorieTrackerStore) : ReduceHandler<CalorieTrackerAction.StoriesAction.StoriesNextClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: CalorieTrackerAction.StoriesAction.StoriesNextClicked, state: GlobalState) {
        with(host.calorieTrackerStoriesMiddleware) {
            // Stories are read from state when this action is reduced, so the middleware gets the
            // stories as they stand at that moment.
            val storiesState = state.storiesState.currentStories
            // The page is read but not passed on
            val storiesPage = action.storiesPage
            onStoriesNextClicked(storiesState)
        }
    }
}
