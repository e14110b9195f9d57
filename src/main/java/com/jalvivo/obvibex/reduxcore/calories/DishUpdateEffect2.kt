package com.jalvivo.obvibex.reduxcore.calories

import app.miberio.dsl.ReduceHandler
import redux.ReduxAction
import app.chat.factory.GlobalState

class DishUpdateEffect2(
    private val host: CalorieTrackerStore,
) : ReduceHandler<CalorieTrackerAction.FoodScoreAction.MacrosBalanceBackClick, GlobalState, ReduxAction> {
    override suspend fun reduce(
        action: CalorieTrackerAction.FoodScoreAction.MacrosBalanceBackClick,
        state: GlobalState,
    ) {
        // Only the calorie tracker slice of the global state and the clicked nutrient reach the
        // food score middleware.
        host.foodScoreMiddleware.onMacroDetailsClosed(action.nutrient, state.calorieTrackerState)
    }
}
