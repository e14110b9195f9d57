package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.factories6.featureAccessState
import app.miberio.dsl.ReduceHandler

internal class InvokeThreeArgStepY<InputState, S, A>(val facade: CalorieTrackerStore) :
    ReduceHandler {
        override suspend fun reduce(action: Any?, state: Any?) {
        val a = action as CalorieTrackerAction.StoriesAction.StoriesTryLaunched
        val s = state as GlobalState
        // featureAccessState is an imported extension on GlobalState; location comes from the
        // stories state, not the calorie tracker slice.
        facade.calorieTrackerStoriesMiddleware.tryLaunchStories(
            featureAccessState = s.featureAccessState,
            location = s.storiesState.currentLocation
        )
    }
}
