/*
 * Handles FoodScoreAction.MealPlansBannerClicked by forwarding the action's macros together with
 * the calorieTrackerState slice to foodScoreMiddleware.onMealPlansBannerClicked; both values pass
 * through unchanged.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class InvokeTwoArgStepP(val facade: CalorieTrackerStore) : ReduceHandler<CalorieTrackerAction.FoodScoreAction.MealPlansBannerClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: CalorieTrackerAction.FoodScoreAction.MealPlansBannerClicked, state: GlobalState) {
            facade.foodScoreMiddleware.onMealPlansBannerClicked(
                macros = action.macros,
                state = state.calorieTrackerState
            )
    }
}
