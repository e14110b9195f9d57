/*
 * Routes a MacrosBalanceItemClicked food-score action to
 * foodScoreMiddleware.onMacrosBalanceItemClicked with the action's macros and the calorie tracker
 * state; nothing else is read from the global state.
 */
package com.jalvivo.obvibex.reduxcore.calories

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class UpdateGoalEffect(
    private val owner: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.FoodScoreAction.MacrosBalanceItemClicked, GlobalState, ReduxAction> {
   override suspend fun reduce(action: CalorieTrackerAction.FoodScoreAction.MacrosBalanceItemClicked, state: GlobalState) {
owner.foodScoreMiddleware.onMacrosBalanceItemClicked(action.macros, state.calorieTrackerState)
    }
}
