/*
 * Handles the macros balance done click by passing the clicked nutrient and the calorie tracker
 * slice to the food score middleware's onMacroDetailsDone; nothing else is read.
 */
package com.jalvivo.obvibex.reduxcore.calories

import app.miberio.dsl.ReduceHandler
import redux.ReduxAction
import app.chat.factory.GlobalState

class DishDeleteEffect(
    private val host: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.FoodScoreAction.MacrosBalanceDoneClick, GlobalState, ReduxAction> {
    override suspend fun reduce(
        action: CalorieTrackerAction.FoodScoreAction.MacrosBalanceDoneClick,
        state: GlobalState,
    ) {
        host.foodScoreMiddleware.onMacroDetailsDone(action.nutrient, state.calorieTrackerState)
    }
}
