/*
 * Handles StoriesFinished by handing the current stories from global state to the stories
 * middleware; no field of the action is used, so the input comes only from state.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class FetchItemsEffect(@JvmField val host: CalorieTrackerStore) : ReduceHandler<CalorieTrackerAction.StoriesAction.StoriesFinished, GlobalState, ReduxAction> {
    override suspend fun reduce(action: CalorieTrackerAction.StoriesAction.StoriesFinished, state: GlobalState) {
        with(host.calorieTrackerStoriesMiddleware) {
            onStoriesFinished(state.storiesState.currentStories)
        }
    }
}
