package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.factories6.FeatureAccessStateFactory
import app.miberio.dsl.ReduceHandler

internal class InvokeThreeArgStepY(val facade: CalorieTrackerStore) : ReduceHandler<CalorieTrackerAction.StoriesAction.StoriesTryLaunched, GlobalState, ReduxAction> {
        override suspend fun reduce(action: CalorieTrackerAction.StoriesAction.StoriesTryLaunched, state: GlobalState) {
        val a = action as CalorieTrackerAction.StoriesAction.StoriesTryLaunched
        val s = state as GlobalState
        // The history comes from the stories state, not the calorie tracker slice.
        facade.calorieTrackerStoriesMiddleware.tryLaunchStories(
            featureAccessState = FeatureAccessStateFactory.create(s),
            storiesHistoryState = s.storiesState.historyState
        )
    }
}
