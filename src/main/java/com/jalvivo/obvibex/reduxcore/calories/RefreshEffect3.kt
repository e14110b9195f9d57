/*
 * On CalorieSettingsGoalClicked, calls onCalorieSettingsGoalClicked on the settings middleware
 * without reading the action or the state.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class RefreshEffect3(private val dependencies: CalorieTrackerStore) : ReduceHandler<CalorieTrackerAction.CalorieSettingsGoalClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(
        action: CalorieTrackerAction.CalorieSettingsGoalClicked,
        state: GlobalState
    ) =
        with(dependencies.calorieTrackerSettingsMiddleware) { onCalorieSettingsGoalClicked() }
}
