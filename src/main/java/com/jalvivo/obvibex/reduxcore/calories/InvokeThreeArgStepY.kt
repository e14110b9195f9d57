/*
 * Handles StoriesTryLaunched by building a feature access state from the whole GlobalState with
 * FeatureAccessStateFactory.create and passing it, with the stories history, to
 * calorieTrackerStoriesMiddleware.tryLaunchStories; unlike most handlers here, it reads no
 * calorieTrackerState slice.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.factories6.FeatureAccessStateFactory
import app.miberio.dsl.ReduceHandler

internal class InvokeThreeArgStepY(val facade: CalorieTrackerStore) : ReduceHandler<CalorieTrackerAction.StoriesAction.StoriesTryLaunched, GlobalState, ReduxAction> {
        override suspend fun reduce(action: CalorieTrackerAction.StoriesAction.StoriesTryLaunched, state: GlobalState) {
        // The history comes from the stories state, not the calorie tracker slice.
        facade.calorieTrackerStoriesMiddleware.tryLaunchStories(
            featureAccessState = FeatureAccessStateFactory.create(state),
            storiesHistoryState = state.storiesState.historyState
        )
    }
}
