package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class InvokeTwoArgStepP(val facade: CalorieTrackerStore) : ReduceHandler<CalorieTrackerAction.FoodScoreAction.MealPlansBannerClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: CalorieTrackerAction.FoodScoreAction.MealPlansBannerClicked, state: GlobalState) {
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
