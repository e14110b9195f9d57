package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

/**
 * Runs the stories middleware's close handling with the current stories state whenever Closed is
 * dispatched.
 */
class RequestDataEffect<InputState, S, A>(@JvmField val host: CalorieTrackerStore) :
    ReduceHandler<GlobalState, CalorieTrackerAction.StoriesAction.StoriesClosed> {
    override suspend fun handle(action: CalorieTrackerAction.StoriesAction.StoriesClosed, state: GlobalState) {
        with(host.calorieTrackerStoriesMiddleware) {
            val storiesState = state.storiesState.state
            // The page is read but not passed on
            val storiesPage = action.storiesPage
            onStoriesClosed(storiesState)
        }
    }
}
