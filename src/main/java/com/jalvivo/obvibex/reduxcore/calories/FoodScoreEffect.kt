package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class FoodScoreEffect<InputState : GlobalState, S, A>(private val dependencies: CaloriesDependencies) :
    ReduceHandler<InputState, CalorieTrackerAction.CalorieSettingsClicked, A> {

    override suspend fun reduce(
        action: CalorieTrackerAction.CalorieSettingsClicked,
        state: InputState,
    ) {
        with(dependencies.calorieTrackerSettingsMiddleware) {
            // Only the AI calorie tracker visibility is passed, and it is computed from the
            // current global state.
            onCalorieSettingsClicked(shouldShowAiCalorieTracker(state))
        }
    }
}
