package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class FetchItemsEffect<InputState, S, A>(@JvmField val host: CalorieTrackerStore) :
    ReduceHandler<GlobalState, CalorieTrackerAction.StoriesAction.StoriesFinished> {
    override suspend fun handle(action: CalorieTrackerAction.StoriesAction.StoriesFinished, state: GlobalState) {
        with(host.calorieTrackerStoriesMiddleware) {
            // On Finished, the stories middleware receives the current stories state and nothing
            // from the action.
            onStoriesFinished(state.storiesState.state)
        }
    }
}
