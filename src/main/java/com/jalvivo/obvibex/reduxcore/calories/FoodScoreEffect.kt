/*
 * On CalorieSettingsClicked, works out from the global state whether the AI calorie tracker should
 * show and passes that flag to onCalorieSettingsClicked on the settings middleware.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class FoodScoreEffect(private val dependencies: CalorieTrackerStore) : ReduceHandler<CalorieTrackerAction.CalorieSettingsClicked, GlobalState, ReduxAction> {

    override suspend fun reduce(
        action: CalorieTrackerAction.CalorieSettingsClicked,
        state: GlobalState,
    ) {
        with(dependencies.calorieTrackerSettingsMiddleware) {
            onCalorieSettingsClicked(shouldShowAiCalorieTracker(state))
        }
    }
}
