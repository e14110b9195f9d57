/*
 * On StoriesBackClicked, reads the current stories from the global stories state and hands them to
 * the stories middleware's onStoriesBackClicked, so the stories come from state rather than from
 * the action.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class SyncPreferencesEffect(
    private val owner: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.StoriesAction.StoriesBackClicked, GlobalState, ReduxAction> {
   override suspend fun reduce(action: CalorieTrackerAction.StoriesAction.StoriesBackClicked, state: GlobalState) {
val stories = state.storiesState.currentStories
        // The page is read from the action but not passed on.
        val storiesPage = action.storiesPage
        owner.calorieTrackerStoriesMiddleware.onStoriesBackClicked(stories)
    }
}
