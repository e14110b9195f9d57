package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ObserveEffect<InputState, S, A>(@JvmField val host: CalorieTrackerStore) :
    ReduceHandler<GlobalState, CalorieTrackerAction.StoriesAction.StoriesNextClicked> {
    override suspend fun handle(action: CalorieTrackerAction.StoriesAction.StoriesNextClicked, state: GlobalState) {
        with(host.calorieTrackerStoriesMiddleware) {
            val storiesState = state.storiesState.state
            // The page is read but not passed on
            val storiesPage = action.storiesPage
            // Next clicks reach the stories middleware with only the stories state, just as Closed
            // and Finished do.
            onStoriesNextClicked(storiesState)
        }
    }
}
