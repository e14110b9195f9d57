package com.jalvivo.obvibex.reduxcore.calories

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class InvokeTwoArgStepP<InputState, S, A>(val facade: CalorieTrackerStore) :
    ReduceHandler {
    override suspend fun reduce(action: Any?, state: Any?) {
            val a = action as CalorieTrackerAction.FoodScoreAction.MealPlansBannerClicked
            val s = state as GlobalState
            // macros come from the banner click action, and the tracker state goes along with them
            // to the middleware.
            facade.foodScoreMiddleware.onMealPlansBannerClicked(
                macros = a.macros,
                state = s.calorieTrackerState
            )
    }
}
