package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class RefreshEffect3<InputState : GlobalState, S, A>(private val dependencies: CaloriesDependencies) :
    ReduceHandler<InputState, CalorieTrackerAction.CalorieSettingsGoalClicked, A> {
    override suspend fun reduce(
        action: CalorieTrackerAction.CalorieSettingsGoalClicked,
        state: InputState
    ) =
        with(dependencies.calorieTrackerSettingsMiddleware) { onCalorieSettingsGoalClicked() }
}
